// Stand-in name for kotlin.text.StringsKt (forwards to n3.h_2).
package strings;

public final class StringChecks {
    private StringChecks() {
    }

    public static boolean isBlank(CharSequence text) {
        return n3.h_2.h0(text);
    }

    public static CharSequence trim(CharSequence text) {
        return n3.h_2.r0(text);
    }
}

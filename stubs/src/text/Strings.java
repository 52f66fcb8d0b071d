// Stand-in name for kotlin.text.StringsKt (forwards to n3.h_2).
package text;

public final class Strings {
    private Strings() {
    }

    public static boolean isBlank(CharSequence text) {
        return n3.h_2.h0(text);
    }
}

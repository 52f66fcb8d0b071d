// Stand-in for kotlin.text.StringsKt under its minified name (contains, isBlank, trim).
package n3;

import kotlin.text.StringsKt;

public final class h_2 {
    private h_2() {
    }

    /** CharSequence.contains(other), case-sensitive. */
    public static boolean b0(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }

    /** CharSequence.isBlank() */
    public static boolean h0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** CharSequence.trim() */
    public static CharSequence r0(CharSequence text) {
        return StringsKt.trim(text);
    }
}

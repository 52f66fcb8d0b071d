// Stand-in for kotlin.text.StringsKt__StringsJVMKt under its minified name (replace).
package n3;

import kotlin.text.StringsKt;

public final class o_2 {
    private o_2() {
    }

    /** String.replace(oldValue, newValue), case-sensitive. */
    public static String W(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}

// Stand-in for material3 IconButton under its minified name; emits a clickable IconButton node around its content.
package C;

public final class t0_2 {
    /** IconButton(onClick, modifier, enabled, colors, interactionSource, content); mask bit 4 = default enabled (true). */
    public static void d(kotlin.jvm.functions.Function0<?> onClick, R.o_2 modifier, boolean enabled, Object colors,
            Object interactionSource, Object content, runtime.Composer composer, int changed, int mask) {
        standin.ui.Ui.button(composer, "IconButton", onClick, (mask & 4) != 0 || enabled, (mask & 2) != 0 ? null : modifier,
                content);
    }
}

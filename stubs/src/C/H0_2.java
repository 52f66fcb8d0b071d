// Stand-in for material3 Text (TextKt) under its minified name; emits a Text node (style is not rendered).
package C;

public final class H0_2 {
    /** Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
     *  textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style); mask bit 1 = default modifier. */
    public static void b(String text, R.o_2 modifier, long color, long fontSize, Object fontStyle, D0.A fontWeight,
            D0.s_2 fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Object onTextLayout, typography.TextStyleSpec style,
            runtime.Composer composer, int changed, int changed1, int mask) {
        standin.ui.Ui.text(composer, text, (mask & 2) != 0 ? null : modifier);
    }
}

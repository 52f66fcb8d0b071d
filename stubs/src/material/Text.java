// Stand-in for material3 Text under DownloadPageContent's name.
package material;

public class Text {
    public static void text(String text, R.o_2 modifier, long color, long fontSize, Object fontStyle, D0.A fontWeight,
            D0.s_2 fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Object onTextLayout, typography.TextStyleSpec style,
            runtime.Composer composer, int changed, int changed1, int mask) {
        C.H0_2.b(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
                textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed,
                changed1, mask);
    }
}

package theme;

import typography.TextStyleSpec;

/**
 * The app's text styles in its font: {@link #style} is the one implementation (size in sp, align
 * as TextAlign's value (2 = right), colour, bold); title and body are its names in SupportPage.
 */
public final class TextStyles {
    private static final D0.A NORMAL = new D0.A(400);

    private TextStyles() {
    }

    public static TextStyleSpec style(float size, int align, long color, boolean bold) {
        return new TextStyleSpec(size, color, bold ? D0.A.l : NORMAL, Q2.AppFonts.family);
    }

    public static TextStyleSpec title(float size, long color, boolean bold) {
        return style(size, 2, color, bold);
    }

    public static TextStyleSpec body(float size, int align, long color, boolean bold) {
        return style(size, align, color, bold);
    }
}

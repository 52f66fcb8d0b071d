/*
 * Thin wrappers over theme.TextStyles.style: emphasized always uses alignment 2, while regular
 * passes the caller's alignment through.
 */
package app.remote.coroutines;

import typography.TextStyleSpec;

/** theme.TextStyles under ProfilePage's names. */
public final class TextStyles {
    private TextStyles() {
    }

    public static TextStyleSpec emphasized(float size, long color, boolean bold) {
        return theme.TextStyles.style(size, 2, color, bold);
    }

    public static TextStyleSpec regular(float size, int align, long color, boolean bold) {
        return theme.TextStyles.style(size, align, color, bold);
    }
}

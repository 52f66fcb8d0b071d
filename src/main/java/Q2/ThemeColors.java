package Q2;

/**
 * The app's colour scheme (one per theme mode, see theme.AppTheme). Colours are packed Compose
 * colours ((long) argb << 32). theme.AppColors, app.remote.coroutines.Palette and
 * theme.AboutState are this class under the names the pages use; the fields with several names
 * hold the same colour.
 */
public class ThemeColors {
    public final boolean dark;
    public final long background, card, surface, success, dividerColor, userBubble, supportBubble;
    public final long primary, accent, actionColor;
    public final long text, textPrimary, textColor;
    public final long textMuted, textSecondary, secondaryTextColor;
    public final long alert, error;
    public final long iconTint, iconColor;

    /** argb: accent, hero, background, card, text, muted, alert, success, divider, user bubble, support bubble. */
    public ThemeColors(boolean dark, int... argb) {
        this.dark = dark;
        primary = accent = actionColor = iconTint = iconColor = color(argb[0]);
        surface = color(argb[1]);
        background = color(argb[2]);
        card = color(argb[3]);
        text = textPrimary = textColor = color(argb[4]);
        textMuted = textSecondary = secondaryTextColor = color(argb[5]);
        alert = error = color(argb[6]);
        success = color(argb[7]);
        dividerColor = color(argb[8]);
        userBubble = color(argb[9]);
        supportBubble = color(argb[10]);
    }

    /** A packed Compose colour from an ARGB int. */
    public static long color(int argb) {
        return standin.ui.Ui.color(argb);
    }
}

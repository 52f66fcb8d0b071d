package theme;

/** The colour scheme as SupportPage names it (see Q2.ThemeColors). */
public class AppColors extends Q2.ThemeColors {
    public AppColors(boolean dark, int... argb) {
        super(dark, argb);
    }
}

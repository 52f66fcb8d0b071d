package app.remote.coroutines;

/** The colour scheme as ProfilePage names it (see Q2.ThemeColors). */
public class Palette extends theme.AppColors {
    public Palette(boolean dark, int... argb) {
        super(dark, argb);
    }
}

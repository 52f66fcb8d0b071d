package theme;

/** The colour scheme under all its names (see Q2.ThemeColors); the only one made. */
public final class AboutState extends app.remote.coroutines.Palette {
    public AboutState(boolean dark, int... argb) {
        super(dark, argb);
    }
}

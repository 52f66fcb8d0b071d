package icons;

/** Caches of the icons the pages build on first use (DownloadPageContent, SupportPage, SettingsContent). */
public final class Icons {
    public static vector.ImageVector deleteSweep;
    public static e0.e_2 add;
    public static e0.e_2 paste;
    public static e0.e_2 chat;

    private Icons() {
    }
}

package icons;

/** Cache of the delete-sweep icon (DownloadPageContent builds it). */
public final class Icons {
    public static vector.ImageVector deleteSweep;

    private Icons() {
    }
}

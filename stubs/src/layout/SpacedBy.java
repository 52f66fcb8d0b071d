// Stand-in for Arrangement.spacedBy(dp) under DownloadPageContent's name.
package layout;

public final class SpacedBy extends standin.ui.Arrange {
    public SpacedBy(float dp) {
        super("spacedBy", dp);
    }
}

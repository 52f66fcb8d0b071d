// Stand-in for SolidColor under DownloadPageContent's name.
package graphics;

public final class SolidColor extends Y.O_2 {
    public SolidColor(long color) {
        super(color);
    }
}

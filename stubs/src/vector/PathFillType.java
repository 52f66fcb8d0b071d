// Stand-in for the default PathFillType under DownloadPageContent's name.
package vector;

public final class PathFillType {
    public static final int defaultType = e0.A.a;
}

// Stand-in for ImageVector.Builder under DownloadPageContent's name.
package vector;

public final class ImageVectorBuilder extends e0.d_2 {
    /**
     * Unlike Compose's Builder, it takes no sizes or viewport.
     */
    public ImageVectorBuilder(String name, boolean autoMirror) {
        super(name, autoMirror);
    }

    public static void addPath(ImageVectorBuilder builder, java.util.List<?> nodes, graphics.SolidColor fill) {
        a(builder, nodes, fill);
    }

    public standin.ui.Vector build() {
        return b();
    }
}

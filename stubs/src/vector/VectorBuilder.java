// Stand-in for ImageVector.Builder under ProfilePage's name.
package vector;

public final class VectorBuilder extends e0.d_2 {
    /**
     * Unlike Compose's Builder, it takes no sizes or viewport.
     */
    public VectorBuilder(String name, boolean autoMirror) {
        super(name, autoMirror);
    }

    public static void addPath(VectorBuilder builder, java.util.List<?> nodes, graphics.SolidFill fill) {
        a(builder, nodes, fill);
    }

    public standin.ui.Vector build() {
        return b();
    }
}

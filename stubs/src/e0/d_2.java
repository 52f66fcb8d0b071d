// Stand-in for ImageVector.Builder under its minified name: collects named paths, builds a standin.ui.Vector.
package e0;

import java.util.ArrayList;
import java.util.List;
import standin.ui.Vector;

public class d_2 {
    private final String name;
    private final List<Object[]> paths = new ArrayList<>();

    public d_2(String name, boolean autoMirror) {
        this.name = name;
    }

    /** addPath(pathData, fill) with the other path parameters at their defaults. */
    public static void a(d_2 builder, List<?> nodes, Y.O_2 fill) {
        builder.paths.add(new Object[] {new ArrayList<Object>(nodes), fill});
    }

    public Vector b() {
        return new Vector(name, paths);
    }
}

// Stand-in for androidx.compose.ui.graphics.vector.ImageVector: its name and path data, never drawn.
package standin.ui;

import java.util.ArrayList;
import java.util.List;

public final class Vector implements vector.ImageVector, vector.VectorImage {
    public final String name;
    /** One entry a path: its nodes (e.g. "M15.0,16.0") and fill colour. */
    public final List<Object[]> paths;

    public Vector(String name, List<Object[]> paths) {
        this.name = name;
        this.paths = new ArrayList<>(paths);
    }

    @Override
    public String toString() {
        return name;
    }
}

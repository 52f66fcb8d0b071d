// Stand-in for the vector PathBuilder under DownloadPageContent's name (readable method names over F.T0_2).
package runtime;

import java.util.List;

public class PathBuilder extends F.T0_2 {
    public final List<Object> nodes = f;

    /**
     * The library's PathBuilder has a no-argument constructor; this stub takes mergedId and hands
     * it to F.T0_2.
     */
    public PathBuilder(int mergedId) {
        super(mergedId);
    }

    public PathBuilder moveTo(float x, float y) { j(x, y); return this; }

    public PathBuilder lineTo(float x, float y) { h(x, y); return this; }

    public PathBuilder lineToRelative(float dx, float dy) { i(dx, dy); return this; }

    public PathBuilder horizontalLineToRelative(float dx) { g(dx); return this; }

    public PathBuilder verticalLineToRelative(float dy) { o(dy); return this; }

    public PathBuilder curveToRelative(float a, float b, float c, float d, float e, float f) {
        e(a, b, c, d, e, f);
        return this;
    }

    public PathBuilder close() { c(); return this; }
}

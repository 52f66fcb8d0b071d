// Stand-in for androidx.compose.ui.graphics.vector.PathBuilder under its minified name: records path nodes as text.
package F;

import java.util.ArrayList;
import java.util.List;

public class T0_2 {
    /** The path nodes (PathBuilder.nodes), e.g. "M15.0,16.0". */
    public final List<Object> f = new ArrayList<>();

    /** {@code mergedId} is R8's merged-class tag (always 1). */
    public T0_2(int mergedId) {
    }

    private T0_2 add(String op, float... v) {
        StringBuilder sb = new StringBuilder(op);
        for (int i = 0; i < v.length; i++) sb.append(i == 0 ? "" : ",").append(v[i]);
        f.add(sb.toString());
        return this;
    }

    public T0_2 j(float x, float y) { return add("M", x, y); }                      // moveTo

    public T0_2 h(float x, float y) { return add("L", x, y); }                      // lineTo

    public T0_2 i(float dx, float dy) { return add("l", dx, dy); }                  // lineToRelative

    public T0_2 f(float x) { return add("H", x); }                                  // horizontalLineTo

    public T0_2 g(float dx) { return add("h", dx); }                                // horizontalLineToRelative

    public T0_2 n(float y) { return add("V", y); }                                  // verticalLineTo

    public T0_2 o(float dy) { return add("v", dy); }                                // verticalLineToRelative

    public T0_2 d(float x1, float y1, float x2, float y2, float x3, float y3) { return add("C", x1, y1, x2, y2, x3, y3); }

    public T0_2 e(float a, float b, float c, float d, float e, float f) { return add("c", a, b, c, d, e, f); }

    public T0_2 l(float dx1, float dy1, float dx2, float dy2) { return add("s", dx1, dy1, dx2, dy2); }

    public T0_2 c() { return add("Z"); }                                            // close
}

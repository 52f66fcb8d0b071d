// Stand-in for foundation RoundedCornerShapeKt under its minified name: a CircleShape, b(dp) RoundedCornerShape.
package t;

import standin.ui.Shape;

public final class e_2 {
    public static final Shape a = Shape.CIRCLE;

    public static Shape b(float dp) {
        return Shape.rounded(dp);
    }
}

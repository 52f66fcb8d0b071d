// Stand-in for RectangleShapeKt (RectangleShape) under its minified name.
package Y;

public final class n_2 {
    public static final standin.ui.Shape a = standin.ui.Shape.RECTANGLE;
}

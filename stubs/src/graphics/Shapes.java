// Stand-in for RectangleShape under ProfilePage's name.
package graphics;

public final class Shapes {
    public static final standin.ui.Shape RECTANGLE = standin.ui.Shape.RECTANGLE;
}

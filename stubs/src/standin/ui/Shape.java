// Stand-in for Compose shapes (rectangle, circle, rounded corners): a name only, nothing is drawn.
package standin.ui;

public final class Shape implements shapes.CornerShape {
    public static final Shape RECTANGLE = new Shape("Rectangle"), CIRCLE = new Shape("Circle");
    public final String name;

    private Shape(String name) {
        this.name = name;
    }

    public static Shape rounded(float dp) {
        return new Shape("Rounded(" + dp + ")");
    }

    @Override
    public String toString() {
        return name;
    }
}

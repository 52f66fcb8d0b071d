// Stand-in for SolidColor under ProfilePage's name.
package graphics;

public final class SolidFill extends Y.O_2 {
    public SolidFill(long color) {
        super(color);
    }
}

// Stand-in for the default PathFillType under ProfilePage's name.
package vector;

public final class VectorDefaults {
    public static final int FILL_TYPE = e0.A.a;
}

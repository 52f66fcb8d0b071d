// Stand-in for CircleShape / RoundedCornerShape(dp) under ProfilePage's names.
package shapes;

public final class CornerShapes {
    public static final standin.ui.Shape CIRCLE = t.e_2.a;

    public static standin.ui.Shape rounded(int dp) {
        return t.e_2.b(dp);
    }
}

// Stand-in for RoundedCornerShape(dp) under DownloadPageContent's name.
package shapes;

public final class Shapes {
    public static standin.ui.Shape rounded(int dp) {
        return t.e_2.b(dp);
    }
}

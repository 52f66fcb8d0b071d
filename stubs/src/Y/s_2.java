// Stand-in for Color.Companion under its minified name: b Black, d White (packed sRGB longs).
package Y;

public final class s_2 {
    public static final long b = standin.ui.Ui.color(0xFF000000), d = standin.ui.Ui.color(0xFFFFFFFF);
}

// Stand-in for material3 Icon under DownloadPageContent's name.
package material;

public final class IconKt {
    public static void icon(e0.e_2 icon, String description, R.o_2 modifier, long tint, runtime.Composer composer,
            int changed, int mask) {
        C.L_2.a(icon, description, modifier, tint, composer, changed, mask);
    }
}

// Stand-in for material3 CircularProgressIndicator (indeterminate) under its minified name.
package C;

public final class r0 {
    public static void a(R.o_2 modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            runtime.Composer composer, int changed, int mask) {
        standin.ui.Ui.progress(composer, "Progress", Float.NaN, (mask & 1) != 0 ? null : modifier);
    }
}

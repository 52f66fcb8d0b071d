// Stand-in for material3 Icon (IconKt) under its minified name; emits an Icon node labelled by its description or name.
package C;

public final class L_2 {
    /** Icon(imageVector, contentDescription, modifier, tint); mask bit 4 = default modifier. */
    public static void a(e0.e_2 icon, String description, R.o_2 modifier, long tint, runtime.Composer composer,
            int changed, int mask) {
        standin.ui.Ui.icon(composer, icon, description, (mask & 4) != 0 ? null : modifier);
    }
}

// Stands in for Compose UI under an R8-merged minified name: Modifier.clip (h) and Int.sp (q).
package t1;

public final class x_2 {
    private x_2() {
    }

    /** Modifier.clip(shape) (library half). */
    public static standin.ui.Mod h(R.o_2 modifier, W1.h_2 shape) {
        return standin.ui.Mod.add(modifier, "clip", shape);
    }

    /** Int.sp (library half). */
    public static long q(int value) {
        return standin.ui.Ui.sp(value);
    }
}

// Stand-in for foundation-layout RowKt (rowMeasurePolicy) under its minified name.
package q;

public final class a0_2 {
    public static standin.ui.Policy b(b_2 arrangement, R.f_2 vertical, runtime.Composer composer, int changed) {
        return standin.ui.Policy.row(arrangement, vertical);
    }
}

// Stand-in for foundation-layout ColumnKt (columnMeasurePolicy) under its minified name.
package q;

public final class s_2 {
    public static standin.ui.Policy a(b_2 arrangement, R.e_2 horizontal, runtime.Composer composer, int changed) {
        return standin.ui.Policy.column(arrangement, horizontal);
    }
}

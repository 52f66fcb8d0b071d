// Stand-in for foundation-layout RowKt.rowMeasurePolicy (ProfilePage's name).
package layout;

public final class RowPolicies {
    public static standin.ui.Policy rowMeasurePolicy(q.b_2 arrangement, R.f_2 vertical, runtime.Composer composer, int changed) {
        return standin.ui.Policy.row(arrangement, vertical);
    }
}

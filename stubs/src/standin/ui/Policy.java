// Stand-in for the Row/Column/Box measure policies: only remembers which layout it is (no measuring).
package standin.ui;

public final class Policy implements q.b0_2, q.u_2, layout.RowPolicy, layout.RowMeasurePolicy, layout.ColumnPolicy,
        layout.ColumnMeasurePolicy, measure.MeasureRule {
    public final String kind;
    public final Object arrangement, alignment;

    public Policy(String kind, Object arrangement, Object alignment) {
        this.kind = kind;
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    public static Policy row(q.b_2 arrangement, R.f_2 vertical) {
        return new Policy("Row", arrangement, vertical);
    }

    public static Policy column(q.b_2 arrangement, R.e_2 horizontal) {
        return new Policy("Column", arrangement, horizontal);
    }

    /**
     * Compose's box policy also takes propagateMinConstraints; this one keeps only the alignment.
     */
    public static Policy box(ui.BoxAlignment alignment) {
        return new Policy("Box", null, alignment);
    }
}

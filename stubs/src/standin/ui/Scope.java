// Stand-in for the Row, Column, Box and page (column) scopes: one object under every scope name.
package standin.ui;

public final class Scope implements q.d0_2, layout.RowScopeImpl, q.v_2, layout.PageColumnScope,
        androidx.compose.foundation.layout.b_2 {
    public static final Scope INSTANCE = new Scope();

    private Scope() {
    }

    /** RowScope.weight(modifier, 1f, fill). */
    @Override
    public Mod a(R.o_2 modifier, boolean fill) {
        return Mod.add(modifier, "weight", 1f, fill);
    }

    @Override
    public Mod weight(R.o_2 modifier, boolean fill) {
        return a(modifier, fill);
    }

    /** ColumnScope.align(modifier, horizontal). */
    @Override
    public Mod a(R.o_2 modifier, R.e_2 alignment) {
        return Mod.add(modifier, "align", alignment);
    }

    @Override
    public Mod align(R.o_2 modifier, R.e_2 alignment) {
        return a(modifier, alignment);
    }

    /** BoxScope.align(Modifier, alignment). */
    @Override
    public Mod a(ui.BoxAlignment alignment) {
        return Mod.add(null, "align", alignment);
    }
}

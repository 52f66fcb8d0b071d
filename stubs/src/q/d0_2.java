// Stand-in for RowScopeInstance under its minified name: a(modifier, fill) is weight(1f).
package q;

public interface d0_2 {
    d0_2 a = standin.ui.Scope.INSTANCE;

    standin.ui.Mod a(R.o_2 modifier, boolean fill);
}

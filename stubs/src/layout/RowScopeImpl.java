// Stand-in for RowScopeInstance (weight); the value is standin.ui.Scope.
package layout;

public interface RowScopeImpl {
    RowScopeImpl INSTANCE = standin.ui.Scope.INSTANCE;

    standin.ui.Mod weight(R.o_2 modifier, boolean fill);
}

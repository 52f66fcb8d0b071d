// Stand-in for ColumnScope (the page content receiver); the value is standin.ui.Scope.
package layout;

public interface PageColumnScope {
    standin.ui.Mod align(R.o_2 modifier, R.e_2 alignment);
}

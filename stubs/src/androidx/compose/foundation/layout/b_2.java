// Stand-in for BoxScopeInstance under its minified name: a(alignment) is Modifier.align; the value is standin.ui.Scope.
package androidx.compose.foundation.layout;

public interface b_2 {
    b_2 a = standin.ui.Scope.INSTANCE;

    standin.ui.Mod a(ui.BoxAlignment alignment);
}

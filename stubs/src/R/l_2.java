// Stand-in for Modifier.Companion under its minified name (the empty modifier).
package R;

public interface l_2 extends o_2 {
    l_2 a = standin.ui.Mod.EMPTY;
}

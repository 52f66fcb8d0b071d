// Stand-in for ColumnScope under its minified name: a(modifier, horizontal) is align.
package q;

public interface v_2 {
    standin.ui.Mod a(R.o_2 modifier, R.e_2 alignment);
}

// Stand-in for foundation-layout Spacer(modifier) under its minified name; emits a Spacer node.
package q;

public final class c_2 {
    public static void a(runtime.Composer composer, R.o_2 modifier) {
        standin.ui.Ui.leaf(composer, "Spacer", modifier);
    }
}

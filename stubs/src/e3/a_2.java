// Stand-in for kotlin.jvm.functions.Function0 under its minified name.
package e3;

public interface a_2 extends functions.Callback {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}

// Stand-in for kotlin.jvm.functions.Function1 under its minified name.
package e3;

public interface c_2 extends functions.Lambda1 {
    Object h(Object value);

    @Override
    default Object invoke(Object value) {
        return h(value);
    }
}

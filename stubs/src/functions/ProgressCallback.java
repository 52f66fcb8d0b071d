// Stand-in name for kotlin.jvm.functions.Function1 (a progress report).
package functions;

public interface ProgressCallback extends kotlin.jvm.functions.Function1<Object, Object> {
    Object onProgress(Object value);

    @Override
    default Object invoke(Object value) {
        return onProgress(value);
    }
}

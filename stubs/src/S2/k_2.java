// Stand-in for kotlin.Result.Failure under its minified name: the value runCatching gives for a thrown error.
package S2;

public final class k_2 {
    public final Throwable exception;

    public k_2(Throwable exception) {
        this.exception = exception;
    }
}

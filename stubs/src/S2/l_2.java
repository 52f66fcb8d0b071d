// Stand-in for kotlin.Result under its minified name (static exceptionOrNull).
package S2;

public final class l_2 {
    private l_2() {
    }

    /** Result.exceptionOrNull: the error of a failure value, null for a success value. */
    public static Throwable a(Object result) {
        return result instanceof k_2 ? ((k_2) result).exception : null;
    }
}

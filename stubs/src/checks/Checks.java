// Stand-in name for kotlin.jvm.internal.Intrinsics (forwards to f3.h_2).
package checks;

public final class Checks {
    private Checks() {
    }

    public static boolean areEqual(Object first, Object second) {
        return f3.h_2.a(first, second);
    }

    public static void requireNotNull(Object value) {
        f3.h_2.b(value);
    }

    public static void requireExpression(Object value, String expression) {
        f3.h_2.d(value, expression);
    }

    public static void requireParameter(Object value, String name) {
        f3.h_2.e(value, name);
    }
}

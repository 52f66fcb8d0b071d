// Stand-in name for kotlin.jvm.internal.Intrinsics (forwards to f3.h_2).
package jvm;

public final class Intrinsics {
    private Intrinsics() {
    }

    public static boolean areEqual(Object first, Object second) {
        return f3.h_2.a(first, second);
    }
}

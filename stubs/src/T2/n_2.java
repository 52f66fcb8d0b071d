// Stand-in for kotlin.collections.CollectionsKt under its minified name (joinToString).
package T2;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class n_2 {
    private n_2() {
    }

    /**
     * joinToString$default with R8's dropped limit/truncated: mask bit 1 = separator, 2 = prefix,
     * 4 = postfix, 32 = transform take their defaults.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static String y0(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        return CollectionsKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }
}

// Stands in for an R8 outline holder under its minified name (key-hash setter, string joins).
package E0;

import kotlin.jvm.functions.Function2;

public final class r_2 {
    private r_2() {
    }

    public static void r(int remembered, F.o_2 composer, int applied, Function2<?, ?, ?> setter) {
        helpers.NodeUtils.applyCompositeKeyHash(remembered, composer, applied, setter);
    }

    public static String g(Object a, Object b, Object c) {
        return helpers.ComposeHelpers.concat(a, b, c);
    }

    public static String k(StringBuilder builder, String b, String c) {
        return builder.append(b).append(c).toString();
    }
}

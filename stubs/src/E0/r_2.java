// Stands in for an R8 outline holder under its minified name (the key-hash setter).
package E0;

import kotlin.jvm.functions.Function2;

public final class r_2 {
    private r_2() {
    }

    public static void r(int remembered, F.o_2 composer, int applied, Function2<?, ?, ?> setter) {
        helpers.NodeUtils.applyCompositeKeyHash(remembered, composer, applied, setter);
    }
}

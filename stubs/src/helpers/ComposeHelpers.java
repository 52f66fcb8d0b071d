// Stands in for R8 outline helpers under the names ProfilePage uses (the key-hash setter).
package helpers;

import kotlin.jvm.functions.Function2;

public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    public static void applyKeyHash(int remembered, runtime.Composer composer, int applied, Function2<?, ?, ?> setter) {
        NodeUtils.applyCompositeKeyHash(remembered, composer, applied, setter);
    }
}

// Stands in for the R8 outline of Updater.set(Int) for the composite key hash (also E0.r_2.r and ComposeHelpers.applyKeyHash).
package helpers;

import kotlin.jvm.functions.Function2;

public final class NodeUtils {
    private NodeUtils() {
    }

    /** The caller has checked inserting || rememberedValue() != hash. */
    public static void applyCompositeKeyHash(int remembered, runtime.Composer composer, int applied, Function2<?, ?, ?> setter) {
        composer.updateRememberedValue(remembered);
        composer.apply(applied, setter);
    }
}

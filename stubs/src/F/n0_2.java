// Stands in for androidx.compose.runtime.CompositionLocalMap under its minified name (the one instantiated local-map wrapper).
package F;

import androidx.compose.runtime.CompositionLocalMap;

public final class n0_2 extends runtime.LocalValueMap {
    public n0_2(CompositionLocalMap real) {
        super(real);
    }
}

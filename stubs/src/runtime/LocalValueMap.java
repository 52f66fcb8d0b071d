// Stands in for androidx.compose.runtime.CompositionLocalMap under the name ProfilePage uses.
package runtime;

import androidx.compose.runtime.CompositionLocalMap;

public class LocalValueMap extends LocalMap {
    protected LocalValueMap(CompositionLocalMap real) {
        super(real);
    }
}

// Stands in for androidx.compose.runtime.CompositionLocalMap (wraps the real map; equal when the real maps are).
package runtime;

import androidx.compose.runtime.CompositionLocalMap;

public class LocalMap {
    public final CompositionLocalMap real;

    protected LocalMap(CompositionLocalMap real) {
        this.real = real;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LocalMap && ((LocalMap) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}

// Stands in for the type of androidx.compose.runtime.Composer.Empty under its minified name.
package F;

public final class W_2 extends runtime.EmptyMarker {
    W_2() {
    }
}

// Stands in for the type of androidx.compose.runtime.Composer.Empty under the name ProfilePage uses.
package runtime;

public class EmptyMarker extends Empty {
    protected EmptyMarker() {
    }
}

// Stands in for androidx.compose.runtime.State under the name ProfilePage uses.
package runtime;

public interface StateValue<T> extends androidx.compose.runtime.State<T> {
}

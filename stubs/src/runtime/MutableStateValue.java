// Stands in for androidx.compose.runtime.MutableState under the name ProfilePage uses.
package runtime;

public interface MutableStateValue<T> extends MutableState<T>, StateValue<T> {
}

// Stands in for androidx.compose.runtime.MutableState under an invented name (LaunchAction, LoadThumbnail*); it is the real interface.
package runtime;

public interface MutableState<T> extends androidx.compose.runtime.MutableState<T> {
}

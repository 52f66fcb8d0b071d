// Stands in for androidx.compose.runtime.State under its minified name.
package F;

public interface U0_2<T> extends androidx.compose.runtime.State<T> {
}

// Stand-in name for androidx.compose.ui.layout.MeasurePolicy (values are standin.ui.Policy).
package measure;

public interface MeasurePolicy {
}

// Stand-in name for RowMeasurePolicy (ProfilePage).
package layout;

public interface RowPolicy extends measure.MeasurePolicy {
}

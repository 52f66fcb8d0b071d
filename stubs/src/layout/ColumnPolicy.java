// Stand-in name for ColumnMeasurePolicy (ProfilePage).
package layout;

public interface ColumnPolicy extends measure.MeasurePolicy {
}

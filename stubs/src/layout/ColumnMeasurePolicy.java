// Stand-in name for ColumnMeasurePolicy (DownloadPageContent).
package layout;

public interface ColumnMeasurePolicy extends measure.MeasurePolicy {
}

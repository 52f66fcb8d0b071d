// Stand-in name for RowMeasurePolicy (DownloadPageContent).
package layout;

public interface RowMeasurePolicy extends measure.MeasurePolicy {
}

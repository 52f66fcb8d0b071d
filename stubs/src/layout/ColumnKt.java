// Stand-in for foundation-layout ColumnKt.columnMeasurePolicy (DownloadPageContent's name).
package layout;

/**
 * Unlike Compose, ignores composer and changed; nothing is remembered.
 */
public final class ColumnKt {
    public static standin.ui.Policy columnMeasurePolicy(q.b_2 arrangement, R.e_2 horizontal, runtime.Composer composer,
            int changed) {
        return standin.ui.Policy.column(arrangement, horizontal);
    }
}

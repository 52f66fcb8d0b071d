// Stand-in for foundation-layout BoxKt.maybeCachedBoxMeasurePolicy (DownloadPageContent's name).
package layout;

public final class BoxKt {
    public static standin.ui.Policy boxMeasurePolicy(ui.BoxAlignment alignment, boolean propagateMinConstraints) {
        return standin.ui.Policy.box(alignment);
    }
}

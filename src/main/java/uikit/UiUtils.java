package uikit;

/** Modifier clip and the empty-list icon under DownloadPageContent's names. */
public final class UiUtils {
    private UiUtils() {
    }

    public static standin.ui.Mod clip(R.o_2 modifier, W1.h_2 shape) {
        return t1.x_2.h(modifier, shape);
    }

    public static vector.ImageVector emptyIcon() {
        return (vector.ImageVector) icons.AppIcons.empty();
    }
}

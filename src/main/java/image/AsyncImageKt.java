/*
 * Forwards every argument unchanged to RemoteImage.render, so mask bit 8 there still selects the
 * default 1080 size.
 */
package image;

/** images.RemoteImage under DownloadPageContent's name. */
public final class AsyncImageKt {
    private AsyncImageKt() {
    }

    public static void asyncImage(String url, R.o_2 modifier, boolean crop, int maxSize, runtime.Composer c, int changed, int mask) {
        images.RemoteImage.render(url, modifier, crop, maxSize, c, changed, mask);
    }
}

package app.actions;

/**
 * One media item of a post: url is the image, or the cover of a video whose file is videoUrl.
 */
public final class BitmapCache {
    public final String url;
    public final String videoUrl;
    public final int width;
    public final int height;

    public BitmapCache(String url, String videoUrl, int width, int height) {
        this.url = url;
        this.videoUrl = videoUrl;
        this.width = width;
        this.height = height;
    }

    public final boolean isVideo() {
        return !videoUrl.trim().isEmpty();
    }
}

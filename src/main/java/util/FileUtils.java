package util;

/** The media address helper and the copy icon's cache under the names ProfilePage uses. */
public final class FileUtils {
    public static vector.VectorImage contentCopyIcon;

    private FileUtils() {
    }

    public static String imageUrl(String url) {
        return model.MediaUrlsKt.toFullUrl(url);
    }
}

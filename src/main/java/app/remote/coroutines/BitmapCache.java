package app.remote.coroutines;

import android.graphics.Bitmap;
import android.util.LruCache;

/** Decoded images by address (BitmapFetchJob fills it, ImageLoadJob reads it); about 16 MB. */
public final class BitmapCache {
    public static final LruCache<String, Bitmap> memoryCache = new LruCache<String, Bitmap>(16 << 20) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }
    };

    private BitmapCache() {
    }
}

package app.remote.coroutines;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fetches one image (http(s), file: or content: address), decodes it scaled down so its longer
 * side is at most maxSize (0: as it is) and puts it into BitmapCache.memoryCache. Blocking; null
 * when anything fails.
 */
public final class BitmapFetchJob {
    private final String url;
    private final int maxSize;

    public BitmapFetchJob(String url, int maxSize) {
        this.url = url;
        this.maxSize = maxSize;
    }

    public Bitmap run() {
        try {
            byte[] bytes = read();
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
            int longer = Math.max(options.outWidth, options.outHeight);
            options.inJustDecodeBounds = false;
            options.inSampleSize = 1;
            while (maxSize > 0 && longer / (options.inSampleSize * 2) >= maxSize) {
                options.inSampleSize *= 2;
            }
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
            if (bitmap == null) {
                return null;
            }
            longer = Math.max(bitmap.getWidth(), bitmap.getHeight());
            if (maxSize > 0 && longer > maxSize) {
                float scale = (float) maxSize / longer;
                bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                        Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
            }
            BitmapCache.memoryCache.put(url, bitmap);
            return bitmap;
        } catch (Exception e) {
            return null;
        }
    }

    private byte[] read() throws Exception {
        InputStream in;
        if (url.startsWith("content:") || url.startsWith("file:")) {
            in = Q2.AppStorage.context().getContentResolver().openInputStream(Uri.parse(url));
        } else {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            if (connection.getResponseCode() / 100 != 2) {
                connection.disconnect();
                throw new java.io.IOException("HTTP " + connection.getResponseCode());
            }
            in = connection.getInputStream();
        }
        return ApiRequest.bytes(in);
    }
}

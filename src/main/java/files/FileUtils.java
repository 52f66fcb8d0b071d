package files;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import app.actions.BitmapCache;
import app.actions.MediaDownloader;

import download.Downloader;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import org.json.JSONObject;

import runtime.MutableState;

import state.DownloadMap;

/** File and save helpers of the app. */
public final class FileUtils {
    /** Leading icon of the support row. */
    public static vector.ImageVector infoIcon() {
        return (vector.ImageVector) icons.AppIcons.info();
    }

    private FileUtils() {
    }

    /**
     * Starts saving post item index to the gallery: below API 29 without the storage permission it
     * asks for it instead (the user taps again once granted). The item's progress entry is seeded
     * with -1 (indeterminate) so neither a second tap nor "save all" starts it twice.
     */
    public static void loadThumbnail(int index, MutableState post, DownloadMap progress, BitmapCache item, Context context,
            Downloader launcher, CoroutineScope scope) {
        String permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        if (Build.VERSION.SDK_INT < 29 && context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
            launcher.launch(permission);
            return;
        }
        progress.put(index, -1.0F);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (receiver, continuation) -> new MediaDownloader(index, item, context, progress, post).invoke(continuation));
    }

    /** The address the image loader reads for a saved entry's thumb (its preview url made absolute). */
    public static String toFileUri(String thumb) {
        return model.MediaUrlsKt.toFullUrl(thumb);
    }

    public static JSONObject newJsonObject() {
        return new JSONObject();
    }
}

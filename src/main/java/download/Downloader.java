package download;

import android.app.Activity;
import android.content.pm.PackageManager;

import kotlin.jvm.functions.Function1;

/**
 * The storage-permission request a save needs below API 29 (files.FileUtils.loadThumbnail launches
 * it instead of saving; from API 29 on a save starts at once). The activity hands its
 * onRequestPermissionsResult here, and onResult receives whether the permission was granted.
 */
public class Downloader {
    public static final int REQUEST_CODE = 0x5a7e;
    public final Activity activity;
    public final Function1 onResult;

    public Downloader(Activity activity, Function1 onResult) {
        this.activity = activity;
        this.onResult = onResult;
    }

    public final void launch(String permission) {
        activity.requestPermissions(new String[]{permission}, REQUEST_CODE);
    }

    public final void onRequestPermissionsResult(int requestCode, int[] grantResults) {
        if (requestCode == REQUEST_CODE) {
            onResult.invoke(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
        }
    }
}

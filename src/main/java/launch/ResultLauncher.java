package launch;

import android.app.Activity;

import download.Downloader;

import kotlin.jvm.functions.Function1;

/** The post page's name for download.Downloader; the host creates this one. */
public final class ResultLauncher extends Downloader {
    public ResultLauncher(Activity activity, Function1 onResult) {
        super(activity, onResult);
    }
}

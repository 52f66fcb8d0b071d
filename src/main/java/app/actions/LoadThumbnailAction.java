/*
 * Callback that loads one item's thumbnail by passing its captured index, state, progress map,
 * item, context, downloader and scope straight to FileUtils.loadThumbnail. It keeps no state of
 * its own and does nothing else, so calling it twice starts two loads.
 */
package app.actions;

import android.content.Context;

import download.Downloader;

import files.FileUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import runtime.MutableState;

import state.DownloadMap;

public final class LoadThumbnailAction implements Function0<Object> {
    /**
     * Position of the item in its list; it is passed to loadThumbnail as the first argument.
     */
    public final int index;
    public final BitmapCache item;
    public final Downloader downloadThumbnails;
    /**
     * Progress map handed through unchanged to loadThumbnail along with the index.
     */
    public final DownloadMap progress;
    public final CoroutineScope scope;
    public final Context source;
    public final MutableState target;

    public LoadThumbnailAction(int index, MutableState target, DownloadMap progress, BitmapCache item, Context source, Downloader downloadThumbnails, CoroutineScope scope) {
        this.index = index;
        this.item = item;
        this.downloadThumbnails = downloadThumbnails;
        this.progress = progress;
        this.scope = scope;
        this.source = source;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        CoroutineScope scope = this.scope;
        BitmapCache item = this.item;
        Downloader downloadThumbnails = this.downloadThumbnails;
        DownloadMap progress = this.progress;
        Context source = this.source;
        MutableState target = this.target;
        // The arguments are passed in the same order as the constructor parameters, which differs
        // from the order the fields are declared in.
        FileUtils.loadThumbnail(index, target, progress, item, source, downloadThumbnails, scope);
        return Unit.INSTANCE;
    }
}

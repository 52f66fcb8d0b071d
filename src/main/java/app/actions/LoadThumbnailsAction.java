/*
 * Callback that walks post.items and starts FileUtils.loadThumbnail for every position that has no
 * entry in the progress map. Positions that already have an entry are skipped, so calling it again
 * resumes only the items not yet started. All loads share the same state, downloader, context and
 * scope.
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

public final class LoadThumbnailsAction implements Function0<Object> {
    public final PostInfo post;
    public final DownloadMap progress;
    public final Downloader downloadPost;
    public final CoroutineScope scope;
    public final Context context;
    public final MutableState state;

    public LoadThumbnailsAction(PostInfo post, DownloadMap progress, Downloader downloadPost, CoroutineScope scope, Context context, MutableState state) {
        this.post = post;
        this.progress = progress;
        this.downloadPost = downloadPost;
        this.scope = scope;
        this.context = context;
        this.state = state;
    }

    // starts loading every item that has no progress entry yet
    @Override
    public final Object invoke() {
        int index = 0;
        for (Object entry : post.items) {
            int next = index + 1;
            BitmapCache item = (BitmapCache) entry;
            // The map is keyed by boxed Integer positions; for example, with three items and only
            // key 1 present, the loop loads items 0 and 2.
            Integer key = index;
            DownloadMap progress = this.progress;
            // get also returns null when a key is mapped to null, so such an entry is treated as
            // not started.
            if (progress.get(key) == null) {
                CoroutineScope scope = this.scope;
                Context context = this.context;
                FileUtils.loadThumbnail(index, state, progress, item, context, downloadPost, scope);
            }
            // The index advances for every item, including skipped ones, so each key always
            // matches the item's position in post.items.
            index = next;
        }
        return Unit.INSTANCE;
    }
}

/*
 * Downloads one item of a fetched post and saves the result through FileSaver. The item's
 * isVideo() chooses the video or image URL, the extension and the MIME type. Progress goes into
 * the shared DownloadMap under the item's index. On any exception, the entry for that index is
 * removed from the map, so a failed download leaves no entry behind.
 */
package app.actions

import android.content.Context
import androidx.compose.runtime.MutableState
import state.DownloadMap
import app.remote.coroutines.Notifier
import app.remote.coroutines.download
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.toFullUrl
import util.errorMessage

class MediaDownloader(
    private val index: Int,
    private val item: BitmapCache,
    private val context: Context,
    private val downloads: DownloadMap,
    private val state: MutableState<PostInfo?>
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        try {
            val ext = if (item.isVideo()) ".mp4" else ".jpg"
            // index is zero-based but the file name is one-based, so the first item of post id X
            // becomes instagir-X-1.jpg.
            val filename = "instagir-${state.value?.id}-${index + 1}$ext"
            val fullUrl = toFullUrl(if (item.isVideo()) item.videoUrl else item.url)
            val mimeType = if (item.isVideo()) "video/mp4" else "image/jpeg"

            val callback = ProgressSetter(downloads, index)

            val uri = withContext(Dispatchers.IO) {
                context.download(
                    url = fullUrl,
                    fileName = filename,
                    mimeType = mimeType,
                    callback = callback
                )
            }

            FileSaver.save(
                uri,
                item.isVideo(),
                state.value?.username ?: "",
                item.url
            )
            Notifier.show("در گالری ذخیره شد ✓")
        } catch (e: Exception) {
            downloads.remove(index)
            Notifier.show(e.errorMessage)
        }
    }
}

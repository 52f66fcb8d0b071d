/*
 * Downloads a profile's avatar as a JPEG named after the profile's username, then hands the
 * resulting URI to FileSaver and shows a notice. Because the class is a suspend () -> Unit, an
 * instance runs when a coroutine invokes it.
 */
package app.actions

import android.content.Context
import app.remote.coroutines.Notifier
import app.remote.coroutines.download
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.toFullUrl
import org.json.JSONObject
import util.errorMessage
import util.text

class AvatarDownloader(
    private val context: Context,
    private val url: String,
    private val profile: JSONObject
) : suspend () -> Unit {
    /**
     * Any exception from building the URL, downloading or saving is caught here and shown as a
     * notice, so the caller never receives a failure.
     */
    override suspend operator fun invoke() {
        try {
            val fullUrl = toFullUrl(url)
            val username = profile.text("username")
            val filename = "instagir-$username-avatar.jpg"
            val retryCallback = ValueMapper(3)

            val uri = withContext(Dispatchers.IO) {
                context.download(
                    url = fullUrl,
                    fileName = filename,
                    mimeType = "image/jpeg",
                    callback = retryCallback
                )
            }

            FileSaver.save(uri, false, profile.text("username"), url)
            Notifier.show("ذخیره شد ✓")
        } catch (e: Exception) {
            Notifier.show(e.errorMessage)
        }
    }
}

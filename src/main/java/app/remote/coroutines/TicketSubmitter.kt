/*
 * Builds a new ticket from the category, subject, body and optional image held in state and posts
 * it. On success it notifies ticket-update listeners, shows a fixed confirmation and calls
 * onSuccess. On failure it shows the error text instead, and the sending flag is reset in both
 * cases.
 */
package app.remote.coroutines

import androidx.compose.runtime.MutableState
import files.FileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import util.JsonUtils

class TicketSubmitter(
    private val onSuccess: () -> Unit,
    private val categoryState: MutableState<String?>,
    private val subjectState: MutableState<String?>,
    private val bodyState: MutableState<String?>,
    private val imageState: MutableState<String?>,
    private val sendingState: MutableState<Boolean?>
) {
    suspend fun run() {
        try {
            val payload = FileUtils.newJsonObject()
                .put("category", categoryState.value)
                .put("subject", subjectState.value)
                .put("body", bodyState.value)
            val image = imageState.value
            // The image key is added only when an image is set, so a null image is left out of the
            // payload.
            if (image != null) payload.put("image", image)

            withContext(Dispatchers.IO) {
                ApiRequest("/v1/tickets", "POST", payload).run()
            }

            // Runs only after the post returns without throwing, so a failed submission notifies
            // no listeners and skips onSuccess.
            ApiClient.ticketUpdates.notifyChanged()
            Notifier.show("\u062f\u0631\u062e\u0648\u0627\u0633\u062a\u062a \u062b\u0628\u062a \u0634\u062f\u061b \u067e\u0627\u0633\u062e \u0647\u0645\u06cc\u0646\u200c\u062c\u0627 \u0645\u06cc\u200c\u0622\u06cc\u062f.")
            onSuccess()
        } catch (e: Exception) {
            Notifier.show(JsonUtils.errorMessage(e))
        } finally {
            sendingState.value = false
        }
    }
}

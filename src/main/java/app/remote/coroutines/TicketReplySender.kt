/*
 * Posts the current draft body as a reply to a ticket, stores the returned reply and clears the
 * draft, with errors shown through Notifier.
 */
package app.remote.coroutines

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import util.JsonUtils

class TicketReplySender(
    private val ticketId: String?,
    private val bodyState: MutableState<String?>,
    private val replyState: MutableState<JSONObject?>,
    private val sendingState: MutableState<Boolean?>
) {
    suspend fun run() {
        try {
            val payload = JsonUtils.jsonObjectOf("body" to (bodyState.value))
            val reply = withContext(Dispatchers.IO) {
                ApiRequest("/v1/tickets/$ticketId/reply", "POST", payload).run()
            }
            replyState.value = reply
            // Clearing happens only after a successful post, so a failed send keeps the typed text
            // for another try.
            bodyState.value = ""
        } catch (e: Exception) {
            Notifier.show(JsonUtils.errorMessage(e))
        } finally {
            // Resets the sending flag on every exit path, whether the post succeeded or threw.
            sendingState.value = false
        }
    }
}

/*
 * Loads one ticket's details into state and, when the ticket is flagged unread, marks it seen with
 * a second request. A failed load is shown through Notifier, but a failed seen request is silent.
 */
package app.remote.coroutines

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import util.JsonUtils

class TicketDetailLoader(
    private val ticketId: String,
    private val detailState: MutableState<JSONObject?>
) {
    suspend fun run() {
        try {
            val detail = withContext(Dispatchers.IO) {
                ApiRequest("/v1/tickets/$ticketId", "GET", null).run()
            }
            detailState.value = detail

            // If the unread flag is missing, optBoolean gives false, and a null detail gives null,
            // so in either case no seen request is sent.
            val isUnread = detailState.value?.optBoolean("unread")
            if (isUnread == true) {
                // Marks the ticket as seen; a failure here is ignored
                runCatching {
                    withContext(Dispatchers.IO) {
                        ApiRequest("/v1/tickets/$ticketId/seen", "POST", null).run()
                    }
                }
            }
        } catch (e: Exception) {
            Notifier.show(JsonUtils.errorMessage(e))
        }
    }
}

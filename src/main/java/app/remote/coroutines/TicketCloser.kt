/*
 * Asks the backend to close a ticket and puts the returned object into state, or shows the error
 * text through Notifier if anything throws.
 */
package app.remote.coroutines

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import util.JsonUtils

class TicketCloser(
    private val ticketId: String?,
    private val closeState: MutableState<JSONObject?>
) {
    suspend fun run() {
        runCatching {
            // Only the network call runs on the IO dispatcher, and the state write happens back in
            // the caller's context.
            val result = withContext(Dispatchers.IO) {
                ApiRequest("/v1/tickets/$ticketId/close", "POST", null).run()
            }
            closeState.value = result
        }.exceptionOrNull()?.let { err ->
            Notifier.show(JsonUtils.errorMessage(err))
        }
    }
}

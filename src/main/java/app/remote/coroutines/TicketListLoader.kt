/*
 * Fetches the ticket list and stores its items array in list state, or stores an error message in
 * error state if the request or parsing throws.
 */
package app.remote.coroutines

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import util.JsonUtils

class TicketListLoader(
    private val listState: MutableState<List<JSONObject?>?>,
    private val errorState: MutableState<String?>
) {
    suspend fun run() {
        try {
            val response = withContext(Dispatchers.IO) {
                ApiRequest("/v1/tickets", "GET", null).run()
            }
            val list = JsonUtils.objectList(response, "items")
            // Success does not clear errorState, and a failure keeps the previous list value.
            listState.value = list
        } catch (e: Exception) {
            errorState.value = JsonUtils.errorMessage(e)
        }
    }
}

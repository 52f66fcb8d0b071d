package app.remote.coroutines

import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/** The app's server: calls with query parameters (null values left out) on the IO dispatcher. */
object ApiClient {
    @JvmField
    val ticketUpdates = TicketUpdates()

    suspend fun request(method: String, endpoint: String, params: Map<String, String?>): JSONObject {
        val query = params.filterValues { it != null }.entries
            .joinToString("&") { (k, v) -> URLEncoder.encode(k, "UTF-8") + "=" + URLEncoder.encode(v, "UTF-8") }
        val path = if (query.isEmpty()) endpoint else "$endpoint?$query"
        return withContext(Dispatchers.IO) { ApiRequest(path, method, null).run() }
    }
}

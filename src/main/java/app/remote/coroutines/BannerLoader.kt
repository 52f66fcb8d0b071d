/*
 * Fetches ad banners for a placement and writes them, with a rotation interval, into Compose state
 * for the UI to read.
 */
package app.remote.coroutines

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import org.json.JSONObject
import util.JsonUtils

class BannerLoader(
    private val placement: String?,
    private val bannersState: MutableState<List<JSONObject?>?>,
    private val rotationState: MutableIntState
) {
    suspend fun run() {
        // A thrown request turns into null data, so a failed fetch leaves both states unchanged.
        val data = runCatching {
            ApiClient.request("GET", "/v1/ads", mapOf("placement" to placement))
        }.getOrNull()
        if (data?.optBoolean("enabled") == true) {
            bannersState.value = JsonUtils.objectList(data, "banners")
            val seconds = data.optInt("rotate_seconds", 12)
            // Clamps the interval to at least 4 seconds; for example 2 becomes 4, and a missing
            // field gives the default 12.
            rotationState.intValue = if (seconds < 4) 4 else seconds
        }
    }
}

/*
 * Looks up a profile from the API using the trimmed username and stores the raw JSON response in
 * result. Failures are shown as a notice instead of being raised.
 */
package app.actions

import androidx.compose.runtime.MutableState
import app.remote.coroutines.ApiClient
import app.remote.coroutines.Notifier
import org.json.JSONObject
import util.errorMessage

class ProfileFetcher(
    private val username: MutableState<String>,
    private val result: MutableState<JSONObject?>,
    private val loading: MutableState<Boolean>
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        try {
            val response = ApiClient.request(
                method = "GET",
                endpoint = "/v1/ig/profile",
                params = mapOf("u" to username.value.trim())
            )
            result.value = response
        } catch (e: Exception) {
            Notifier.show(e.errorMessage)
        }
        // This line sits after the try/catch, so loading is cleared on success and on failure
        // alike.
        loading.value = false
    }
}

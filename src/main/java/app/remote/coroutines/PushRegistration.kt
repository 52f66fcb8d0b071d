/*
 * Posts the push token with an android platform tag and, only after that request succeeds, stores
 * the token in preferences under push_sent.
 */
package app.remote.coroutines

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import util.JsonUtils

class PushRegistration(
    private val token: String?
) {
    suspend fun run() {
        // Failures are swallowed, so nothing is stored and no error reaches the caller.
        runCatching {
            val body = JsonUtils.jsonObjectOf("token" to token, "platform" to "android")

            withContext(Dispatchers.IO) {
                ApiRequest("/v1/push", "POST", body).run()
            }
        }.onSuccess {
            val prefs = Q2.AppStorage.prefs()
            prefs.edit().putString("push_sent", token).apply()
        }
    }
}

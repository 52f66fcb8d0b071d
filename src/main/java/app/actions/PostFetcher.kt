/*
 * Requests post data for a URL from the API and parses it. The parsed PostInfo goes to result on
 * success, or the error message goes to error on failure. Neither state is reset beforehand, so
 * earlier values remain until overwritten.
 */
package app.actions

import androidx.compose.runtime.MutableState
import app.remote.coroutines.ApiClient
import model.parsePost
import util.errorMessage

class PostFetcher(
    private val url: String,
    private val result: MutableState<PostInfo?>,
    private val error: MutableState<String?>
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        try {
            val response = ApiClient.request(
                method = "GET",
                endpoint = "/v1/ig/post",
                params = mapOf("url" to url)
            )

            val postData = parsePost(response)
            result.value = postData
        } catch (e: Exception) {
            error.value = e.errorMessage
        }
    }
}

package util

import org.json.JSONObject

/** The user's message for this failure (see [JsonUtils.errorMessage]). */
val Throwable.errorMessage: String
    get() = JsonUtils.errorMessage(this)

/** The string under [key], never null or "null". */
fun JSONObject.text(key: String): String = JsonUtils.optString(this, key)

package model

import app.remote.coroutines.ApiRequest

/**
 * A media address from the server made absolute: "http(s)://", "file:" and "content:" addresses stay,
 * "//host/x" gets https, and a path such as "/media/a.jpg" goes under the server's base address.
 */
fun toFullUrl(url: String): String = when {
    url.isBlank() -> url
    url.startsWith("http://") || url.startsWith("https://") -> url
    url.startsWith("file:") || url.startsWith("content:") -> url
    url.startsWith("//") -> "https:$url"
    url.startsWith("/") -> ApiRequest.baseUrl() + url
    else -> ApiRequest.baseUrl() + "/" + url
}

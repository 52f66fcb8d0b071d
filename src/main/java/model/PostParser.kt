package model

import app.actions.BitmapCache
import app.actions.PostInfo
import org.json.JSONObject
import util.text

/**
 * Reads the body of GET /v1/ig/post:
 * {id, username, caption, note, items: [{url, video_url, width, height}]}. An item with a
 * non-blank video_url is a video whose url is its cover. Missing keys read as "" or 0.
 */
fun parsePost(json: JSONObject): PostInfo {
    val media = ArrayList<BitmapCache>()
    val items = json.optJSONArray("items")
    for (i in 0 until (items?.length() ?: 0)) {
        val item = items!!.optJSONObject(i) ?: continue
        media.add(BitmapCache(item.text("url"), item.text("video_url"), item.optInt("width"), item.optInt("height")))
    }
    return PostInfo(json.text("id"), json.text("username"), media, json.text("caption"), json.text("note"))
}

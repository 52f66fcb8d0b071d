/*
 * Gets a bitmap for a URL from the in-memory cache or, on a miss, by fetching it on the IO
 * dispatcher, then writes the result into Compose state.
 */
package app.remote.coroutines

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ImageLoadJob(
    private val url: String?,
    private val maxSize: Int,
    private val targetState: MutableState<Bitmap?>
) {
    suspend fun run() {
        // A null or blank URL returns without writing the state, so any bitmap already there
        // stays.
        val currentUrl = url ?: return
        if (currentUrl.isBlank()) {
            return
        }

        // 1. Check Cache
        var bmp = BitmapCache.memoryCache[currentUrl]
        
        // 2. Fetch if missing
        if (bmp == null) {
            bmp = withContext(Dispatchers.IO) {
                BitmapFetchJob(currentUrl, maxSize).run()
            }
        }
        
        targetState.value = bmp
    }
}

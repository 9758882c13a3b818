/*
 * Reads recent product records stored as a JSON string in private SharedPreferences. It parses the
 * string with Gson into RecentlyProducts and returns the product list in reverse order. A missing
 * context, an absent or empty string, or a parse failure all yield null. A failure is also
 * printed, sent to analytics together with the raw string, and written to the debug log.
 */
package unnamed

import android.content.Context
import com.ralverex.popchillapp.data.models.product.RecentlyProducts

class ProductRecordLoader(private val cache: ConfigCache) {
    suspend fun getProductRecord(): Any? {
        val context = this.cache.context
        // A null context leaves prefs null, so the string is null and the method returns null.
        val prefs = if (context != null) context.getSharedPreferences("SHARED_PREF_KEY_CONFIG", Context.MODE_PRIVATE) else null
        val productRecordsString = prefs?.getString("KEY_CONFIG_RECENTLY_PRODUCT_REVIEW", "")
        var productRecords: Any? = null
        if (!(productRecordsString == null || productRecordsString.length == 0)) {
            try {
                val responseType = RecentlyProducts::class.java
                val response = GsonSerializer().fromJson(responseType, productRecordsString) as RecentlyProducts
                // Example: stored products [A, B, C] are returned as [C, B, A].
                productRecords = response.products.reversed()
            } catch (e: Exception) {
                e.printStackTrace()
                val errorMessage = e.toString()
                Analytics.logErrorEvent("getProductRecord", errorMessage, productRecordsString)
                AppLogger.d("getProductRecord error: $e")
            }
        }
        return productRecords
    }
}

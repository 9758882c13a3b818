package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of the product search page: the user whose products are searched (-1 for all) and the text to start with. */
data class SearchProductsArgs(
        val searchId: Int = -1,
        val searchInput: String? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SearchProductsArgs {
            bundle.classLoader = SearchProductsArgs::class.java.classLoader
            val searchId = if (bundle.containsKey("searchId")) bundle.getInt("searchId") else -1
            val searchInput = if (bundle.containsKey("searchInput")) bundle.getString("searchInput") else null
            return SearchProductsArgs(searchId, searchInput)
        }
    }
}

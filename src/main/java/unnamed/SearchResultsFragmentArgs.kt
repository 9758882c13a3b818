/*
 * Holds the search results screen's navigation arguments and rebuilds them from a Bundle.
 * fromBundle reads each key only when present and otherwise uses the same default as the
 * constructor: 0 for indexTab, -1 for categoryId, maxPrice and minPrice, and null for the strings.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

data class SearchResultsFragmentArgs(
    val indexTab: Int = 0,
    val term: String? = null,
    val categoryId: Int = -1,
    val conditionIds: String? = null,
    val sizeIds: String? = null,
    val maxPrice: Int = -1,
    val minPrice: Int = -1,
    val sortBy: String? = null,
    val block: String? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SearchResultsFragmentArgs {
            val indexTab: Int
            // indexTab is the one argument checked through hasBundleKey with this class rather
            // than containsKey.
            if (hasBundleKey(bundle, SearchResultsFragmentArgs::class.java, "indexTab")
            ) {
                indexTab = bundle.getInt("indexTab")
            } else {
                indexTab = 0
            }
            val term: String?
            if (bundle.containsKey("term")) {
                // A key present with a null or non-string value also gives null.
                term = bundle.getString("term")
            } else {
                term = null
            }
            val categoryId: Int
            if (bundle.containsKey("categoryId")) {
                categoryId = bundle.getInt("categoryId")
            } else {
                categoryId = -1
            }
            val conditionIds: String?
            if (bundle.containsKey("conditionIds")) {
                conditionIds = bundle.getString("conditionIds")
            } else {
                conditionIds = null
            }
            val sizeIds: String?
            if (bundle.containsKey("sizeIds")) {
                sizeIds = bundle.getString("sizeIds")
            } else {
                sizeIds = null
            }
            val maxPrice: Int
            if (bundle.containsKey("maxPrice")) {
                maxPrice = bundle.getInt("maxPrice")
            } else {
                maxPrice = -1
            }
            val minPrice: Int
            if (bundle.containsKey("minPrice")) {
                minPrice = bundle.getInt("minPrice")
            } else {
                minPrice = -1
            }
            val sortBy: String?
            if (bundle.containsKey("sortBy")) {
                sortBy = bundle.getString("sortBy")
            } else {
                sortBy = null
            }
            val block: String?
            if (bundle.containsKey("block")) {
                block = bundle.getString("block")
            } else {
                block = null
            }
            // Arguments are passed by position, so this order must match the constructor. Example:
            // a Bundle with only term = "shoes" gives indexTab 0, term "shoes", categoryId,
            // maxPrice and minPrice -1, and the other strings null.
            return SearchResultsFragmentArgs(indexTab, term, categoryId, conditionIds, sizeIds, maxPrice, minPrice, sortBy, block)
        }
    }
}

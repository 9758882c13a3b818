/*
 * Holds the navigation arguments of the product search results screen and rebuilds them from a
 * Bundle. fromBundle reads each key only when it is present, so a missing key takes the same
 * default as the constructor: -1 for the integer fields and null for the strings.
 */
package unnamed

import android.os.Bundle

data class SearchProductsResultsFragmentArgs(
    val userId: Int = -1,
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
        fun fromBundle(bundle: Bundle): SearchProductsResultsFragmentArgs {
            // Set before any read, so the bundle is unparceled with this class's loader.
            bundle.setClassLoader(SearchProductsResultsFragmentArgs::class.java.classLoader)
            val userId: Int
            if (bundle.containsKey("userId")) {
                // A present key is read with getInt, so a value of another type stored under it
                // yields 0 rather than -1.
                userId = bundle.getInt("userId")
            } else {
                userId = -1
            }
            val term: String?
            if (bundle.containsKey("term")) {
                // A key that is present with a null value gives null here, the same as an absent
                // key.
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
            // Example: a bundle holding only minPrice 50 gives maxPrice -1 and minPrice 50.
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
            // The arguments are passed by position, so their order must match the constructor's
            // parameter order.
            return SearchProductsResultsFragmentArgs(
                userId, term, categoryId, conditionIds, sizeIds, maxPrice, minPrice, sortBy, block
            )
        }
    }
}

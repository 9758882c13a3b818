/*
 * Navigation arguments for the product search results screen, read back from a Bundle by
 * fromBundle. Each absent key falls back to the same default as the constructor: an empty term, -1
 * for the numbers, and null for the optional strings and the filter. The only checks are that a
 * present term must be non-null and that Filter is parcelable or serializable.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs
import android.os.Parcelable
import com.ralverex.popchillapp.data.models.search.product.Filter
import java.io.Serializable

data class SearchProductResultsFragmentArgs(
    val term: String = "",
    val userId: Int = -1,
    val categoryId: Int = -1,
    val sizeIds: String? = null,
    val conditionIds: String? = null,
    val minPrice: Float = -1F,
    val maxPrice: Float = -1F,
    val sortBy: String? = null,
    val block: String? = null,
    val brandIds: String? = null,
    val hasCoupon: Int = -1,
    val region: String? = null,
    val filter: Filter? = null,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SearchProductResultsFragmentArgs {
            // Sets the class loader before any read so that the Bundle can rebuild the Filter
            // object stored under filter.
            bundle.setClassLoader(SearchProductResultsFragmentArgs::class.java.classLoader)
            val __term : String?
            if (bundle.containsKey("term")) {
                __term = bundle.getString("term")
                if (__term == null) {
                    throw IllegalArgumentException("Argument \"term\" is marked as non-null but was passed a null value.")
                }
            } else {
                __term = ""
            }
            val __userId : Int
            // The containsKey check keeps -1 as the value for a missing key; getInt alone would
            // return 0 for a missing key.
            if (bundle.containsKey("userId")) {
                __userId = bundle.getInt("userId")
            } else {
                __userId = -1
            }
            val __categoryId : Int
            if (bundle.containsKey("categoryId")) {
                __categoryId = bundle.getInt("categoryId")
            } else {
                __categoryId = -1
            }
            val __sizeIds : String?
            if (bundle.containsKey("sizeIds")) {
                __sizeIds = bundle.getString("sizeIds")
            } else {
                __sizeIds = null
            }
            val __conditionIds : String?
            if (bundle.containsKey("conditionIds")) {
                __conditionIds = bundle.getString("conditionIds")
            } else {
                __conditionIds = null
            }
            val __minPrice : Float
            // Missing price bounds become -1F, matching the constructor defaults.
            if (bundle.containsKey("minPrice")) {
                __minPrice = bundle.getFloat("minPrice")
            } else {
                __minPrice = -1F
            }
            val __maxPrice : Float
            if (bundle.containsKey("maxPrice")) {
                __maxPrice = bundle.getFloat("maxPrice")
            } else {
                __maxPrice = -1F
            }
            val __sortBy : String?
            if (bundle.containsKey("sortBy")) {
                __sortBy = bundle.getString("sortBy")
            } else {
                __sortBy = null
            }
            val __block : String?
            if (bundle.containsKey("block")) {
                __block = bundle.getString("block")
            } else {
                __block = null
            }
            val __brandIds : String?
            if (bundle.containsKey("brandIds")) {
                __brandIds = bundle.getString("brandIds")
            } else {
                __brandIds = null
            }
            val __hasCoupon : Int
            if (bundle.containsKey("hasCoupon")) {
                __hasCoupon = bundle.getInt("hasCoupon")
            } else {
                __hasCoupon = -1
            }
            val __region : String?
            if (bundle.containsKey("region")) {
                __region = bundle.getString("region")
            } else {
                __region = null
            }
            val __filter : Filter?
            if (bundle.containsKey("filter")) {
                // This is a reflective check on the Filter class; when it passes, a value of
                // another type stored under filter fails the cast with ClassCastException.
                if (Parcelable::class.java.isAssignableFrom(Filter::class.java) ||
                    Serializable::class.java.isAssignableFrom(Filter::class.java)) {
                    __filter = bundle.get("filter") as Filter?
                } else {
                    throw UnsupportedOperationException(Filter::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __filter = null
            }
            // Arguments are positional, so this order must match the constructor's parameter
            // order.
            return SearchProductResultsFragmentArgs(__term, __userId, __categoryId, __sizeIds, __conditionIds, __minPrice, __maxPrice, __sortBy, __block, __brandIds, __hasCoupon, __region, __filter)
        }
    }
}

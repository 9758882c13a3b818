/*
 * Carries the arguments of the global action to the product list as a navigation direction. The
 * Bundle is built anew on each read of arguments, so the data class's values are always what gets
 * sent. Some values change type on the way: categoryId goes in as a Long, couponItemId as a String
 * and maxPrice as an Int.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.product.list.BrandSeries

/**
 * Opens the product list (ProductListComposeFragment) with its arguments; the bundle keys and
 * value types are those of ProductListComposeFragmentArgs, and -1 or "" mean not given.
 */
data class ActionGlobalToProductList(
    val listType: String,
    val title: String,
    val path: String,
    val locale: String,
    val categoryId: Int,
    val sortBy: String,
    val eventId: String,
    val searchTerm: String,
    val scope: String,
    val couponItemId: Int,
    val maxPrice: Long,
    val brandSeries: BrandSeries?,
    val tagIdOrName: String,
    val enableFilter: Boolean,
    val userId: Int = -1,
    val minPrice: Int = -1,
) : NavDirections {
    override val actionId: Int = R.id.action_global_to_product_list
    override val arguments: Bundle
        get() = Bundle().apply {
            putString("listType", listType)
            putString("title", title)
            putString("path", path)
            putString("locale", locale)
            // Widening the Int to a Long keeps every categoryId value unchanged.
            putLong("categoryId", categoryId.toLong())
            // An empty sortBy leaves the key out of the Bundle, while the other strings are put
            // even when empty.
            if (sortBy.isNotEmpty()) putString("sortBy", sortBy)
            putString("eventId", eventId)
            putString("searchTerm", searchTerm)
            putString("scope", scope)
            // -1 becomes an empty string and 12 becomes "12".
            putString("couponItemId", if (couponItemId == -1) "" else couponItemId.toString())
            // toInt keeps only the low 32 bits, so a maxPrice above Int.MAX_VALUE, such as
            // 3,000,000,000, wraps to a negative number.
            putInt("maxPrice", maxPrice.toInt())
            putParcelable("brandSeries", brandSeries)
            putString("tagIdOrName", tagIdOrName)
            putBoolean("enableFilter", enableFilter)
            putInt("userId", userId)
            putInt("minPrice", minPrice)
        }
}

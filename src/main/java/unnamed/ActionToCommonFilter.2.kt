/*
 * Describes a navigation action to the common filter destination, packing the navigation type,
 * optional filter, and category and brand arrays into a Bundle under the keys the destination
 * reads. A regions argument is always sent as null, and arguments, hashCode and toString all
 * follow that same argument list.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.CategoryDisplay
import com.ralverex.popchillapp.data.models.product.FilterBrand
import com.ralverex.popchillapp.data.models.search.product.Filter
import com.ralverex.popchillapp.data.models.search.product.FilterType
import java.io.Serializable
import java.util.Arrays

data class ActionToCommonFilter(
    val navType: FilterType,
    val filter: Filter?,
    val categories: Array<CategoryDisplay>?,
    val brands: Array<FilterBrand>?,
) : NavDirections {
    override val actionId = R.id.action_to_common_filter

    @Suppress("UNCHECKED_CAST")
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Whichever of the two interfaces Filter implements picks the put call; if it
            // implements neither, no filter key is written.
            if (Parcelable::class.java.isAssignableFrom(Filter::class.java)) {
                result.putParcelable("filter", filter as? Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Filter::class.java)) {
                result.putSerializable("filter", filter as? Serializable)
            }
            // navType is required, so its cast is not nullable and a type with neither interface
            // throws; Java enums are Serializable and take the second branch.
            if (Parcelable::class.java.isAssignableFrom(FilterType::class.java)) {
                result.putParcelable("navType", navType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(FilterType::class.java)) {
                result.putSerializable("navType", navType as Serializable)
            } else {
                throw UnsupportedOperationException(FilterType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The arrays are cast unchecked to Parcelable arrays, and a null array is stored as a
            // null value under its key.
            result.putParcelableArray("categories", categories as Array<Parcelable>?)
            result.putParcelableArray("regions", null)
            result.putParcelableArray("brands", brands as Array<Parcelable>?)
            return result
        }

    // The regions argument is always null but still takes its place in the hash.
    override fun hashCode(): Int {
        var result = navType.hashCode()
        result = result * 31 + (filter?.hashCode() ?: 0)
        result = result * 31 + (if (categories == null) 0 else Arrays.hashCode(categories))
        // With filter, categories and brands all null, a navType hash h becomes h*31*31*31*31,
        // that is h*923521.
        result = result * 31 * 31 + (if (brands == null) 0 else Arrays.hashCode(brands))
        return result
    }

    override fun toString(): String =
        "ActionToCommonFilter(navType=$navType, filter=$filter, categories=${Arrays.toString(categories)}" +
                ", regions=null, brands=${Arrays.toString(brands)})"
}

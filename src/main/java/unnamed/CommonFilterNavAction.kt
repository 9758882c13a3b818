/*
 * Navigation directions for the filter screen: actionId names the navigation action, and arguments
 * packs navType, filter and three optional arrays into a Bundle under fixed keys.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.CategoryDisplay
import com.ralverex.popchillapp.data.models.product.FilterBrand
import com.ralverex.popchillapp.data.models.product.Region
import com.ralverex.popchillapp.data.models.search.product.Filter
import com.ralverex.popchillapp.data.models.search.product.FilterType
import java.io.Serializable
import java.util.Arrays

data class CommonFilterNavAction(
    val navType: FilterType,
    val filter: Filter?,
    val categories: Array<CategoryDisplay>?,
    val regions: Array<Region>?,
    val brands: Array<FilterBrand>?
) : NavDirections {
    override val actionId: Int = R.id.action_to_CommonFilterNavAction

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The checks test the declared classes, not the values. If Filter is neither
            // Parcelable nor Serializable, the filter key is left out, but a FilterType of neither
            // kind throws.
            if (Parcelable::class.java.isAssignableFrom(Filter::class.java)) {
                result.putParcelable("filter", this.filter as Parcelable?)
            } else if (java.io.Serializable::class.java.isAssignableFrom(Filter::class.java)) {
                result.putSerializable("filter", this.filter as java.io.Serializable?)
            }
            if (Parcelable::class.java.isAssignableFrom(FilterType::class.java)) {
                result.putParcelable("navType", this.navType as Parcelable?)
            } else if (java.io.Serializable::class.java.isAssignableFrom(FilterType::class.java)) {
                // Enums are Serializable, so an enum FilterType that is not Parcelable is stored
                // here.
                result.putSerializable("navType", this.navType as Serializable?)
            } else {
                throw UnsupportedOperationException(FilterType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // A null array is stored as a null entry, so each key is present.
            result.putParcelableArray("categories", this.categories)
            result.putParcelableArray("regions", this.regions)
            result.putParcelableArray("brands", this.brands)
            return result
        }

    override fun toString(): String {
        // Arrays.toString prints the elements; the generated data-class toString would show only
        // array identities.
        return "ActionToCommonFilter(navType=$navType, filter=$filter, " +
                "categories=${Arrays.toString(categories)}, " +
                "regions=${Arrays.toString(regions)}, " +
                "brands=${Arrays.toString(brands)})"
    }
}

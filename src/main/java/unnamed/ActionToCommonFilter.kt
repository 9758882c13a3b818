/*
 * Packages a navigation action to the common filter screen with its arguments. The required filter
 * type and the optional filter, category, region and brand arrays are written into a Bundle under
 * fixed keys. Two instances count as equal when each field matches, and hashCode and toString
 * cover the same five fields.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import com.ralverex.popchillapp.data.models.CategoryDisplay
import com.ralverex.popchillapp.data.models.product.FilterBrand
import com.ralverex.popchillapp.data.models.product.Region
import com.ralverex.popchillapp.data.models.search.product.Filter
import com.ralverex.popchillapp.data.models.search.product.FilterType
import java.io.Serializable

class ActionToCommonFilter(
    val navType: FilterType,
    val filter: Filter?,
    val categories: Array<CategoryDisplay>?,
    val regions: Array<Region>?,
    val brands: Array<FilterBrand>?,
) : NavDirections {

    override fun getActionId(): Int = R.id.action_toCommonFilter

    override fun getArguments(): Bundle? {
        val bundle = Bundle()
        // Filter is tested for Parcelable first, so if it implements both interfaces it is stored
        // as a Parcelable. A null filter is still written under its key.
        if (Parcelable::class.java.isAssignableFrom(Filter::class.java)) {
            bundle.putParcelable("filter", filter as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Filter::class.java)) {
            bundle.putSerializable("filter", filter as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(FilterType::class.java)) {
            bundle.putParcelable("navType", navType as Parcelable)
        } else {
            // navType has no fallback. If FilterType is neither Parcelable nor Serializable, the
            // helper is called and null is returned instead of a partial bundle.
            if (!Serializable::class.java.isAssignableFrom(FilterType::class.java)) {
                UnsupportedOperations.throwUnsupported(FilterType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                return null
            }
            bundle.putSerializable("navType", navType)
        }
        // The three arrays are stored as they are, nulls included, so the receiver must accept a
        // missing array.
        bundle.putParcelableArray("categories", categories)
        bundle.putParcelableArray("regions", regions)
        bundle.putParcelableArray("brands", brands)
        return bundle
    }

    override fun toString(): String = "ActionToCommonFilter(navType=$navType, filter=$filter, categories=${categories.contentToString()}, regions=${regions.contentToString()}, brands=${brands.contentToString()})"

    /**
     * The hash follows the usual multiply-by-31 chain. With a null filter and null arrays, each
     * absent field adds 0, and the result is navType.hashCode() multiplied by 31 four times.
     */
    override fun hashCode(): Int {
        val navTypeHash = navType.hashCode() * 31
        val filterHash = (navTypeHash + (filter?.hashCode() ?: 0)) * 31
        val categoriesHash = (filterHash + categories.contentHashCode()) * 31
        val regionsHash = (categoriesHash + regions.contentHashCode()) * 31
        return regionsHash + brands.contentHashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionToCommonFilter) return false
        if (navType != other.navType) return false
        if (filter != other.filter) return false
        if (categories != other.categories) return false
        if (regions != other.regions) return false
        if (brands != other.brands) return false
        return true
    }
}

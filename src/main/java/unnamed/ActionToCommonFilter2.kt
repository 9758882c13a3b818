/*
 * Carries the arguments of the R.id.action_toCommonFilter navigation action as a NavDirections
 * value. Each read of arguments builds a fresh Bundle that holds navType, the optional filter and
 * three optional arrays under fixed string keys. equals and hashCode compare the arrays by
 * content, so two instances built from equal elements compare equal and hash alike.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections
import android.os.Parcelable
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.CategoryDisplay
import com.ralverex.popchillapp.data.models.product.FilterBrand
import com.ralverex.popchillapp.data.models.product.Region
import com.ralverex.popchillapp.data.models.search.product.Filter
import com.ralverex.popchillapp.data.models.search.product.FilterType
import java.io.Serializable

class ActionToCommonFilter2(
    val navType: FilterType,
    val filter: Filter?,
    val categories: Array<CategoryDisplay>?,
    val regions: Array<Region>?,
    val brands: Array<FilterBrand>?
) : NavDirections {
    override val actionId: Int get() = R.id.action_toCommonFilter

    override val arguments: Bundle get() {
        val __result = Bundle()
        // Filter's class is checked at runtime to choose the put method; if it is neither
        // Parcelable nor Serializable, no "filter" entry is written at all.
        if (Parcelable::class.java.isAssignableFrom(Filter::class.java)) {
            // The cast is nullable, so a null filter is stored as a null value under the key.
            __result.putParcelable("filter", this.filter as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Filter::class.java)) {
            __result.putSerializable("filter", this.filter as Serializable?)
        }
        // Unlike filter, navType has no silent fallback: a type that is neither Parcelable nor
        // Serializable throws here. An enum class passes the Serializable check.
        if (Parcelable::class.java.isAssignableFrom(FilterType::class.java)) {
            __result.putParcelable("navType", this.navType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FilterType::class.java)) {
            __result.putSerializable("navType", this.navType)
        } else {
            throw UnsupportedOperationException(FilterType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A null array is stored as a null value under its key.
        __result.putParcelableArray("categories", this.categories)
        __result.putParcelableArray("regions", this.regions)
        __result.putParcelableArray("brands", this.brands)
        return __result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null || other !is ActionToCommonFilter2) {
            return false
        }
        if (this.navType != other.navType) {
            return false
        }
        if (this.filter != other.filter) {
            return false
        }
        // contentEquals treats two null arrays as equal, but a null array and an empty array as
        // different.
        if (!this.categories.contentEquals(other.categories)) {
            return false
        }
        if (!this.regions.contentEquals(other.regions)) {
            return false
        }
        if (!this.brands.contentEquals(other.brands)) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Each null part adds 0. Content hashing keeps this consistent with equals: two distinct
        // arrays holding the same elements give the same result.
        var result = navType.hashCode()
        result = 31 * result + (filter?.hashCode() ?: 0)
        result = 31 * result + (categories?.contentHashCode() ?: 0)
        result = 31 * result + (regions?.contentHashCode() ?: 0)
        result = 31 * result + (brands?.contentHashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ActionToCommonFilter(navType=" + navType +
                ", filter=" + filter +
                ", categories=" + categories.contentToString() +
                ", regions=" + regions.contentToString() +
                ", brands=" + brands.contentToString() +
                ")"
    }
}

/*
 * Packs the arguments for the toCommonFilter navigation action into a Bundle. filter and navType
 * are stored by whichever of Parcelable or Serializable their class implements, and the three
 * arrays are stored as parcelable arrays under their own keys.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.CategoryDisplay
import com.ralverex.popchillapp.data.models.product.FilterBrand
import com.ralverex.popchillapp.data.models.product.Region
import com.ralverex.popchillapp.data.models.search.product.Filter
import com.ralverex.popchillapp.data.models.search.product.FilterType
import java.io.Serializable

data class ActionToCommonFilter(
    val navType: FilterType,
    val filter: Filter?,
    val categories: Array<CategoryDisplay>?,
    val regions: Array<Region>?,
    val brands: Array<FilterBrand>?
) : ynd {

    // Builds the navigation arguments
    override fun a(): Bundle {
        val bundle = Bundle()
        // The check looks at the declared class, not the value, so the same branch is taken on
        // every call, and a null filter is still written under its key.
        if (Parcelable::class.java.isAssignableFrom(Filter::class.java)) {
            bundle.putParcelable("filter", filter)
        } else if (Serializable::class.java.isAssignableFrom(Filter::class.java)) {
            bundle.putSerializable("filter", filter as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(FilterType::class.java)) {
            bundle.putParcelable("navType", navType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FilterType::class.java)) {
            bundle.putSerializable("navType", navType)
        } else {
            // A filter whose type fits neither branch is quietly left out, but an unsupported
            // navType fails the whole call.
            throw UnsupportedOperationException(
                FilterType::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        // Null arrays are stored as null, so whoever reads these keys can get null back instead of
        // an empty array.
        bundle.putParcelableArray("categories", categories)
        bundle.putParcelableArray("regions", regions)
        bundle.putParcelableArray("brands", brands)
        return bundle
    }

    override fun getActionId(): Int {
        return R.id.toCommonFilter
    }
}

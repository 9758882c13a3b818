/*
 * Rebuilds a filter screen's navigation arguments from a Bundle. It needs a filter type, and it
 * can also take a filter and arrays of categories, regions and brands. fromBundle reads each key
 * in turn and leaves any missing optional key as null. It throws when the type is missing or null,
 * and otherwise returns the assembled data class.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs
import android.os.Parcelable
import com.ralverex.popchillapp.data.models.CategoryDisplay
import com.ralverex.popchillapp.data.models.product.FilterBrand
import com.ralverex.popchillapp.data.models.product.Region
import com.ralverex.popchillapp.data.models.search.product.Filter
import com.ralverex.popchillapp.data.models.search.product.FilterType
import java.io.Serializable

data class FilterCommonFragmentArgs(
    val navType: FilterType,
    val filter: Filter?,
    val categories: Array<CategoryDisplay>?,
    val regions: Array<Region>?,
    val brands: Array<FilterBrand>?
) : NavArgs {

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        fun fromBundle(bundle: Bundle): FilterCommonFragmentArgs? {
            // Setting the class loader before any read lets the bundle unmarshal the app's own
            // Parcelable classes; without it, reading these custom types can fail to find their
            // classes.
            bundle.classLoader = FilterCommonFragmentArgs::class.java.classLoader
            val __filter : Filter?
            if (bundle.containsKey("filter")) {
                // The check looks at the declared class, not the stored value, so a present
                // "filter" key that holds null still yields a null filter.
                if (Parcelable::class.java.isAssignableFrom(Filter::class.java) ||
                    Serializable::class.java.isAssignableFrom(Filter::class.java)) {
                    __filter = bundle.get("filter") as Filter?
                } else {
                    throw UnsupportedOperationException(Filter::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __filter = null
            }
            val __navType : FilterType?
            if (bundle.containsKey("navType")) {
                if (Parcelable::class.java.isAssignableFrom(FilterType::class.java) ||
                    Serializable::class.java.isAssignableFrom(FilterType::class.java)) {
                    __navType = bundle.get("navType") as FilterType?
                } else {
                    throw UnsupportedOperationException(FilterType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // navType has no default, so a bundle without this key is rejected rather than
                // giving partial arguments.
                throw IllegalArgumentException("Required argument \"navType\" is missing and does not have an android:defaultValue")
            }
            // A present key mapped to null also fails, because the constructor takes navType as
            // non-null.
            if (__navType == null) {
                throw IllegalArgumentException("Argument \"navType\" is marked as non-null but was passed a null value.")
            }
            val __categories : Array<CategoryDisplay>?
            if (bundle.containsKey("categories")) {
                // getParcelableArray returns an Array of Parcelable that cannot be cast whole to
                // Array<CategoryDisplay>, so each element is cast and copied into a new typed
                // array; an element of another type throws ClassCastException, and a stored null
                // array stays null.
                __categories = bundle.getParcelableArray("categories")?.map { it as CategoryDisplay }
                    ?.toTypedArray()
            } else {
                __categories = null
            }
            val __regions : Array<Region>?
            if (bundle.containsKey("regions")) {
                // Same per-element cast and copy as for categories.
                __regions = bundle.getParcelableArray("regions")?.map { it as Region }
                    ?.toTypedArray()
            } else {
                __regions = null
            }
            val __brands : Array<FilterBrand>?
            if (bundle.containsKey("brands")) {
                // Same per-element cast and copy as for categories.
                __brands = bundle.getParcelableArray("brands")?.map { it as FilterBrand }
                    ?.toTypedArray()
            } else {
                __brands = null
            }
            // The constructor takes navType first, though filter was read first.
            return FilterCommonFragmentArgs(__navType, __filter, __categories, __regions, __brands)
        }
    }
}

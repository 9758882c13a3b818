/*
 * Navigation direction that carries a filter type, an optional filter and optional category and
 * brand arrays as Bundle arguments under a fixed action id. Each read of arguments builds a new
 * Bundle; equals, hashCode and toString use the same fields, with a regions slot that is always
 * null.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable

import com.ralverex.popchillapp.data.models.CategoryDisplay
import com.ralverex.popchillapp.data.models.product.FilterBrand
import com.ralverex.popchillapp.data.models.search.product.Filter
import com.ralverex.popchillapp.data.models.search.product.FilterType

import java.io.Serializable
import java.util.Arrays

class CommonFilterAction(
    val navType: FilterType,
    val filter: Filter?,
    val categories: Array<CategoryDisplay>?,
    val brands: Array<FilterBrand>?
) : NavDirections {
    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            // Filter is stored as Parcelable or Serializable depending on which interface its
            // class implements; if it implements neither, the key is left out, whereas navType
            // below throws UnsupportedOperationException in that case.
            if (Parcelable::class.java.isAssignableFrom(Filter::class.java)) {
                bundle.putParcelable("filter", this.filter as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Filter::class.java)) {
                bundle.putSerializable("filter", this.filter as Serializable?)
            }
            if (Parcelable::class.java.isAssignableFrom(FilterType::class.java)) {
                bundle.putParcelable("navType", this.navType as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(FilterType::class.java)) {
                bundle.putSerializable("navType", this.navType as Serializable?)
            } else {
                throw UnsupportedOperationException(
                    FilterType::class.java.name
                        .plus(" must implement Parcelable or Serializable or must be an Enum.")
                )
            }
            // These casts are checked against each array's runtime type, so they succeed only when
            // the element types implement Parcelable; a null array is stored as null, and regions
            // always is.
            bundle.putParcelableArray("categories", this.categories as Array<out Parcelable?>?)
            bundle.putParcelableArray("regions", null as Array<out Parcelable?>?)
            bundle.putParcelableArray("brands", this.brands as Array<out Parcelable?>?)
            return bundle
        }
    override val actionId: Int
        get() = 2131361940

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return (other is CommonFilterAction
                && this.navType == other.navType && this.filter == other.filter && this.categories == other.categories && this.brands == other.brands)
    }

    /**
     * Combines fields as ((((navType*31 + filter)*31 + categories)*31 + regions)*31 + brands, with
     * Int overflow wrapping; for example, a navType hash of 1 with every other field null gives
     * 31^4 = 923521.
     */
    override fun hashCode(): Int {
        var i = this.navType.hashCode()
        val filter: Filter? = this.filter
        i = (i * 31) + (filter?.hashCode() ?: 0)
        val arrayCategoryDisplay: Array<CategoryDisplay>? = this.categories
        val hashCode = (((i * 31)
                + (if (arrayCategoryDisplay == null) 0 else Arrays.hashCode(arrayCategoryDisplay))) * 31
                )
        // regions are always null and contribute 0
        val regionsHash = 0
        val arrayFilterBrand: Array<FilterBrand>? = this.brands
        return (hashCode + regionsHash) * 31 + (if (arrayFilterBrand == null) 0 else Arrays.hashCode(arrayFilterBrand))
    }

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append("ActionToCommonFilter(navType=")
        builder.append(this.navType)
        builder.append(", filter=")
        builder.append(this.filter)
        builder.append(", categories=")
        // Arrays.toString prints element contents, or null for a null array, so regions always
        // prints as null.
        builder.append(Arrays.toString(this.categories as Array<out Any?>?))
        builder.append(", regions=")
        builder.append(Arrays.toString(null as Array<out Any?>?))
        builder.append(", brands=")
        builder.append(Arrays.toString(this.brands as Array<out Any?>?))
        builder.append(')')
        return builder.toString()
    }
}

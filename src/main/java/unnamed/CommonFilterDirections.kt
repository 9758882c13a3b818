/*
 * Carries the arguments for the navigation action to the common filter screen and packs them into
 * a Bundle when asked. For filter and navType, a decides from the argument's type whether to store
 * it as Parcelable or Serializable; navType is required, but filter may be left out. The three
 * arrays are stored as parcelable arrays and may be null. toString prints the array contents
 * rather than array identities.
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
import java.util.Arrays

data class CommonFilterDirections(
  val navType: FilterType,
  val filter: Filter?,
  val categories: Array<CategoryDisplay>?,
  val regions: Array<Region>?,
  val brands: Array<FilterBrand>?,
) : ynd {
  override fun getActionId(): Int = R.id.actionToCommonFilter

  override fun a(): Bundle? {
      val result = Bundle()
      // The checks run on the declared classes, not on the values, so every instance takes the
      // same branch, and a null filter is still written under its key. If Filter is neither
      // Parcelable nor Serializable, nothing is stored under filter and no error is raised.
      if (Parcelable::class.java.isAssignableFrom(Filter::class.java)) {
        result.putParcelable("filter", this.filter as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Filter::class.java)) {
        result.putSerializable("filter", this.filter as Serializable?)
      }
      if (Parcelable::class.java.isAssignableFrom(FilterType::class.java)) {
        result.putParcelable("navType", this.navType as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(FilterType::class.java)) {
        result.putSerializable("navType", this.navType as Serializable)
      } else {
        // Unlike filter, navType has no fallback. When its type fits neither interface, the
        // failure is reported and a returns null instead of a partial Bundle.
        ArgumentErrors.fail(FilterType::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
        return null
      }
      result.putParcelableArray("categories", this.categories)
      result.putParcelableArray("regions", this.regions)
      result.putParcelableArray("brands", this.brands)
      return result
    }

  override fun toString(): String =
    StringBuilder("ActionToCommonFilter(navType=").append(navType).append(", filter=").append(filter)
      .append(", categories=").append(Arrays.toString(categories)).append(", regions=")
      .append(Arrays.toString(regions)).append(", brands=")
      .append(Arrays.toString(brands)).append(')').toString()
}

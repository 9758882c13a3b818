/*
 * Navigation directions to the filter screen that carry an optional Filter. Equality and hashing
 * depend only on that filter.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.search.product.Filter
import java.io.Serializable

public class FilterNavArgs2(
  public val filter: Filter?,
) : NavDirections {
  public override val actionId: Int = R.id.action_to_filter_container

  public override val arguments: Bundle
    @Suppress("CAST_NEVER_SUCCEEDS")
    get() {
      val result = Bundle()
      // The Bundle entry type is picked by checking Filter's class at runtime. If Filter is
      // neither Parcelable nor Serializable, the Bundle comes back empty, and a null filter is
      // stored as a null value.
      if (Parcelable::class.java.isAssignableFrom(Filter::class.java)) {
          result.putParcelable("filter", this.filter as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Filter::class.java)) {
          result.putSerializable("filter", this.filter as Serializable?)
      }
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is FilterNavArgs2) return false
    if (filter != other.filter) return false
    return true
  }

  public override fun hashCode(): Int = filter?.hashCode() ?: 0

  public override fun toString(): String = "ActionToFilterContainer(filter=$filter)"
}

/*
 * Builds the navigation action to the filter container, carrying an optional Filter in its
 * argument bundle under the key "filter".
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.search.product.Filter
import java.io.Serializable

class FilterNavDirections(
    val filter: Filter?,
) : NavDirections {
    override val actionId: Int = R.id.action_to_filter_container

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The type check tries Parcelable first, then Serializable; if Filter is neither, the
            // bundle is returned empty.
            if (Parcelable::class.java.isAssignableFrom(Filter::class.java)) {
                result.putParcelable("filter", filter as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Filter::class.java)) {
                result.putSerializable("filter", filter as Serializable?)
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FilterNavDirections) return false
        if (filter != other.filter) return false
        return true
    }

    /**
     * A null filter hashes to 0, which matches equals, since equals compares only the filter.
     */
    override fun hashCode(): Int = filter?.hashCode() ?: 0

    override fun toString(): String = "ActionToFilterContainer(filter=$filter)"
}

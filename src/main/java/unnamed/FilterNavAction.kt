/*
 * Describes the navigation to the filter container, packing the optional filter into the argument
 * Bundle and comparing actions by that filter.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections
import android.os.Parcelable
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.search.product.Filter
import java.io.Serializable

// Navigation action that opens the filter container with the given filter.
class FilterNavAction(val filter: Filter?) : NavDirections {
    override val actionId: Int = R.id.actionToFilterContainer

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            // Parcelable is checked before Serializable. If Filter implements neither, the bundle
            // is returned empty. A null filter is still stored under "filter".
            if (Parcelable::class.java.isAssignableFrom(Filter::class.java)) {
                bundle.putParcelable("filter", filter)
            } else if (Serializable::class.java.isAssignableFrom(Filter::class.java)) {
                bundle.putSerializable("filter", filter as Serializable?)
            }
            return bundle
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FilterNavAction) return false
        return filter == other.filter
    }

    /**
     * A null filter hashes to 0, which matches equals treating two null filters as equal.
     */
    override fun hashCode(): Int = filter?.hashCode() ?: 0

    override fun toString(): String = "ActionToFilterContainer(filter=$filter)"
}

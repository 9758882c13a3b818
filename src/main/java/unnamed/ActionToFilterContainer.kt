/*
 * Describes a navigation action to the filter container destination whose only argument is an
 * optional Filter. Equality and hashing use that filter alone, and a null filter hashes to 0.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.search.product.Filter
import java.io.Serializable

class ActionToFilterContainer(val filter: Filter?) : NavDirections {
    override val actionId: Int = R.id.actionToFilterContainer

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Stores the filter under "filter" as a Parcelable when Filter implements it,
            // otherwise as a Serializable. If Filter is neither, the bundle stays empty.
            if (Parcelable::class.java.isAssignableFrom(Filter::class.java)) {
                result.putParcelable("filter", this.filter as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Filter::class.java)) {
                result.putSerializable("filter", this.filter as Serializable?)
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ActionToFilterContainer) return false
        if (filter != other.filter) return false

        return true
    }
    override fun hashCode(): Int {
        return filter?.hashCode() ?: 0
    }
    override fun toString(): String {
        return "ActionToFilterContainer(filter=" + this.filter + ")"
    }

}

/*
 * Navigation directions to the sort screen, passing the previously selected id, which may be null,
 * under "prev_selected_id".
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralverex.popchillapp.R

class ActionToSort(
    val prevSelectedId: String?,
) : NavDirections {
    override val actionId: Int = R.id.actionToSort

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString(
                "prev_selected_id",
                this.prevSelectedId,
            )
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        other as? ActionToSort ?: return false

        if (this.prevSelectedId != other.prevSelectedId) return false

        return true
    }

    /**
     * A null prevSelectedId hashes to 0 through Kotlin's nullable hashCode.
     */
    override fun hashCode(): Int = this.prevSelectedId.hashCode()

    override fun toString(): String = "ActionToSort(prevSelectedId=" + this.prevSelectedId + ")"
}

/*
 * Navigation directions to the sort destination, carrying the previously selected id, which may be
 * null.
 */
package unnamed

import android.os.Bundle

data class ActionToSortDirections(val prevSelectedId: String?) : NavDirections {
    override val actionId: Int = R.id.actionToSort

    override val arguments: Bundle
        get() {
            // A new Bundle is built on each read, under the key "prev_selected_id".
            val result = Bundle()
            result.putString("prev_selected_id", this.prevSelectedId)
            return result
        }

    /**
     * Only prevSelectedId is hashed because actionId is the same constant for every instance, and
     * a null id hashes to 0.
     */
    override fun hashCode(): Int {
        prevSelectedId?.let {
            return it.hashCode()
        } ?: run {
            return 0
        }
    }

    override fun toString(): String {
        return "ActionToSort(prevSelectedId=$prevSelectedId)"
    }
}

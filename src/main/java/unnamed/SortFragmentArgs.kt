/*
 * Carries the prev_selected_id navigation argument, read from a Bundle by fromBundle, with
 * equality and hash based on that single field.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

class SortFragmentArgs(
    val prevSelectedId: String? = null,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SortFragmentArgs {
            // When hasBundleKey reports the key absent, the id is null, matching the constructor
            // default.
            val id = if (hasBundleKey(bundle, SortFragmentArgs::class.java, "prev_selected_id")) {
                bundle.getString("prev_selected_id")
            } else {
                null
            }
            return SortFragmentArgs(id)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SortFragmentArgs) return false
        if (prevSelectedId != other.prevSelectedId) return false
        return true
    }

    override fun hashCode(): Int {
        return prevSelectedId?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "SortFragmentArgs(prevSelectedId=${prevSelectedId})"
    }
}

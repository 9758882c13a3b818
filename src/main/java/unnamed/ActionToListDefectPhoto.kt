/*
 * Describes a navigation action to the defect-photo list screen that carries two boolean flags.
 * Each read of arguments builds a new Bundle holding the flags under the keys isEditPhoto and
 * isEditProduct. equals and hashCode look only at those two flags, so any two instances with the
 * same flags are equal.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralverex.popchillapp.R

class ActionToListDefectPhoto (
    val isEditPhoto : Boolean,
    val isEditProduct : Boolean
) : NavDirections {
    override val actionId = R.id.action_to_list_defect_photo

    override val arguments: Bundle
        get() {
            return Bundle().apply {
                putBoolean("isEditPhoto", this@ActionToListDefectPhoto.isEditPhoto)
                putBoolean("isEditProduct", this@ActionToListDefectPhoto.isEditProduct)
            }
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ActionToListDefectPhoto

        if (isEditPhoto != other.isEditPhoto) return false
        if (isEditProduct != other.isEditProduct) return false

        return true
    }

    override fun hashCode(): Int {
        var result = isEditPhoto.hashCode()
        // Combines the two flags with a multiplier of 31. For (true, false) the JVM Boolean hashes
        // 1231 and 1237 give 31 * 1231 + 1237 = 39398.
        result = 31 * result + isEditProduct.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionListProductToListDefectPhoto(isEditPhoto=$isEditPhoto, isEditProduct=$isEditProduct)"
    }
}

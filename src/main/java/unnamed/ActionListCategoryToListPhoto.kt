/*
 * Describes one navigation action: it targets the fixed action id, and its arguments bundle
 * carries both flags under their property names.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralverex.popchillapp.R

data class ActionListCategoryToListPhoto(
    val isEditPhoto: Boolean = false,
    val isEditProduct: Boolean
) : NavDirections {
    override val actionId: Int get() = R.id.action_listCategory_To_listPhoto

    override val arguments: Bundle get() = Bundle().apply {
        putBoolean("isEditPhoto", isEditPhoto)
        putBoolean("isEditProduct", isEditProduct)
    }
}

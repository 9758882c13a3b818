package unnamed

import android.os.Bundle
import com.ralverex.popchillapp.R

data class ActionListCategoryToListPhoto(
    val isEditPhoto: Boolean = false,
    val isEditProduct: Boolean
) : NavDirections {
    override fun getActionId(): Int = R.id.action_listCategory_To_listPhoto

    /**
     * Keys must match the argument names the destination reads; isEditPhoto defaults to false.
     */
    override fun getArguments(): Bundle = Bundle().apply {
        putBoolean("isEditPhoto", isEditPhoto)
        putBoolean("isEditProduct", isEditProduct)
    }
}

package unnamed

import androidx.lifecycle.viewModelScope
import com.ralverex.popchillapp.data.models.profile.UserProductDisplay
import com.ralverex.popchillapp.ui.user.views.UserSharingFragment
import kotlinx.coroutines.launch

/**
 * Variant 2 is the share button of the seller's share list. (Variants 0 and 1, the size picker and
 * the tracked object set, stand in MultiActionFunction6.2.java.)
 */
class MultiActionFunction6(val target: Any?, val variant: Int) : (Any?) -> Any? {
    override fun invoke(obj: Any?): Any? {
        when (variant) {
            0, 1 -> throw IllegalStateException("variant $variant stands in MultiActionFunction6.2.java")
            else -> {
                val product = obj as UserProductDisplay
                // Sold products start no share request.
                if (!product.isSold) {
                    val viewModel = (target as UserSharingFragment).viewModel
                    viewModel.viewModelScope.launch { ShareProductLambda(viewModel, product.no)() }
                }
                // TRUE whether or not a share request was started.
                return true
            }
        }
    }
}

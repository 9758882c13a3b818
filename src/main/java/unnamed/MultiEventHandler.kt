package unnamed

import androidx.navigation.fragment.findNavController
import com.ralverex.popchillapp.data.models.analysis.ItemListContext
import com.ralverex.popchillapp.data.models.product.Size
import com.ralverex.popchillapp.data.models.profile.UserProductDisplay
import com.ralverex.popchillapp.ui.listing.views.SelectSizeFragment
import com.ralverex.popchillapp.ui.user.views.UserSharingFragment

/**
 * Variant 2 updates the size step's next button, variant 3 opens a product of the seller's share
 * list. (Variants 0 and 1, the release handler and review events, stand in MultiEventHandler.2.java.)
 */
class MultiEventHandler(val target: Any?, val variant: Int) : (Any?) -> Unit {
    override fun invoke(obj: Any?) {
        when (variant) {
            0, 1 -> throw IllegalStateException("variant $variant stands in MultiEventHandler.2.java")
            2 -> {
                val fragment = target as SelectSizeFragment
                val size = obj as Size?
                fragment.binding.bottomBar.nextButton.isEnabled = size != null
            }
            else -> {
                val fragment = target as UserSharingFragment
                val no = (obj as UserProductDisplay).no
                val itemListContext = ItemListContext("user_sharing_page", "賣家分享列表")
                // The click is logged before navigating, with the list context and the product number.
                Analytics.logClickedItem(itemListContext.id, itemListContext.name, no.toString())
                fragment.findNavController().navigateSafely(
                    ToProductDetailDirection(no, "", -1L, null, "other", itemListContext.id, itemListContext.name))
            }
        }
    }
}

package unnamed

import androidx.navigation.fragment.findNavController
import com.ralverex.popchillapp.data.models.analysis.ItemListContext
import com.ralverex.popchillapp.data.models.profile.UserProductDisplay
import com.ralverex.popchillapp.ui.user.views.UserSharingFragment

/**
 * Variant 3 opens a product of the seller's share list. (Variants 0 to 2, the release handler,
 * review events and the size confirm button, stand in MultiEventHandler.2.java.)
 */
class MultiEventHandler(val target: Any?, val variant: Int) : (Any?) -> Unit {
    override fun invoke(obj: Any?) {
        when (variant) {
            0, 1, 2 -> throw IllegalStateException("variant $variant stands in MultiEventHandler.2.java")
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

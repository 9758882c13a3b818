package unnamed

import androidx.navigation.fragment.findNavController
import androidx.paging.compose.LazyPagingItems
import com.ralverex.popchillapp.ui.productlist.views.ProductListComposeFragment
import com.ralverex.popchillapp.ui.user.views.UserSharingFragment

/**
 * target's type depends on kind: 1 ProductListComposeFragment (back), 2 LazyPagingItems (its item
 * count), anything else but 0 and 3 UserSharingFragment (refreshes the seller's share list).
 * (Kinds 0 and 3, the database check and a refresh event, stand in FragmentActionSupplier.2.java.)
 */
class FragmentActionSupplier(val target: Any?, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0, 3 -> throw IllegalStateException("kind $kind stands in FragmentActionSupplier.2.java")
            1 -> (target as ProductListComposeFragment).findNavController().navigateUp()
            // Returns the item count boxed as an Integer, not Unit.
            2 -> return (target as LazyPagingItems<*>).itemCount
            else -> (target as UserSharingFragment).adapter.refresh()
        }
        return Unit
    }
}

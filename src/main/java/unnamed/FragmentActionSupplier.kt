package unnamed

import com.ralverex.popchillapp.ui.user.views.UserSharingFragment

/**
 * Kind 4 refreshes the seller's share list. (Kinds 0 to 3, the database check, a product list's
 * back, a paging item count and a refresh event, stand in FragmentActionSupplier.2.java.)
 */
class FragmentActionSupplier(val target: Any?, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0, 1, 2, 3 -> throw IllegalStateException("kind $kind stands in FragmentActionSupplier.2.java")
            else -> (target as UserSharingFragment).adapter.refresh()
        }
        return Unit
    }
}

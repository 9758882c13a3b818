package unnamed

import com.ralverex.popchillapp.ui.user.views.UserSharingFragment

/** Kind 2: the retry of the seller's share list's header row. */
class HeaderStateLambdas(private val fragment: UserSharingFragment, kind: Int) : () -> Unit {
    override fun invoke() = fragment.adapter.retry()
}

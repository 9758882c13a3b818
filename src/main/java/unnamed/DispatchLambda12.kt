/*
 * One function object whose behavior is chosen by index. Index 0 returns a copy of the Section
 * argument with its items replaced by the captured list. Any other index navigates from the
 * captured WalletFragment to the activity details for the Long argument.
 */
package unnamed

import com.ralverex.popchillapp.data.models.home.Section
import com.ralverex.popchillapp.ui.wallet.views.WalletFragment

class DispatchLambda12(@JvmField val captured: Any?, @JvmField val index: Int) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (index) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val list = captured as List<Nothing>
                return (p1 as Section).copy(items = list)
            }
            else -> {
                val fragment = captured as WalletFragment
                val activityId = p1 as Long
                NavigationDispatcher.navigate(up7.a(fragment), ActionToWalletActivityDetails(activityId))
                return Unit
            }
        }
    }
}

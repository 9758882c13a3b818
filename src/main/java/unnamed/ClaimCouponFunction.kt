/*
 * Picks one of two two-argument callbacks by kind. With kind 0 it handles a coupon tap on the
 * profile screen: it starts the claim through the view model and marks the ticket claimed in the
 * list straight away. Any other kind renders payload as heading text in a composition group or
 * skips that group.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.ralverex.popchillapp.data.models.coupon.CouponTicket
import com.ralverex.popchillapp.ui.main.my.MyProfileFragment
import kotlinx.coroutines.launch

class ClaimCouponFunction(val payload: Any, val kind: Int) : (Any, Any) -> Unit {
    override fun invoke(par1: Any, par2: Any) {
        when (kind) {
            0 -> {
                val fragment = payload as MyProfileFragment
                val ticket = par1 as CouponTicket
                // Nothing happens if claimed is null or true, or if the ticket has no coupon code.
                if (ticket.claimed == false) {
                    val couponCode = ticket.couponCode
                    if (couponCode != null) {
                        val viewModel = fragment.viewModel
                        viewModel.isLoading.value = true
                        viewModel.viewModelScope.launch {
                            viewModel.createCoupon(couponCode)
                        }
                        val adapterGalaxy = fragment.adapterGalaxy
                        // The ticket is looked up by identity in the adapter's current list, and
                        // the cast of null fails if it is missing. This step runs without waiting
                        // for createCoupon to finish.
                        val items = adapterGalaxy.listState().currentList
                        (items.stream().filter { item -> item === ticket }.findAny().orElse(null) as CouponTicket)
                            .claimed = true
                        adapterGalaxy.notifyDataSetChanged()
                        SnackbarHelper.show((fragment.binding as CollapsingHeaderBinding).root, "領券成功", 12)
                    }
                }
            }
            else -> {
                val message = payload as String
                val composer = par1 as GroupComposer
                val changed = par2 as Int
                // For example, changed 3 gives shouldCompose(1, true), and changed 2 gives
                // shouldCompose(0, false).
                if (composer.shouldCompose(changed and 1, (changed and 3) != 2)) {
                    TextComponent.render(
                        message, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        TextStyles.heading, composer, 0, 1572864, 65534
                    )
                } else {
                    composer.skipGroup()
                }
            }
        }
    }
}

/*
 * Three view-model flows are collected as state and drive four launched effects. The apply effect
 * uses the coupon inputs, the route effect uses the view model and callbacks, and the other two
 * forward the current message and flag values to the callbacks. The screen always receives the
 * latest couponUiState value.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.ralverex.popchillapp.data.models.coupon.CouponTicket

/**
 * Coupon ticket section:
 * starts the coupon effects and renders the checkout screen.
 */
@Composable
fun CouponTicketSection(
    couponId: Long,
    isMember: Boolean,
    alive: Boolean,
    cartType: Int,
    couponTicketInfo: CouponTicket,
    callbacks: CheckoutNavigationCallbacks,
    viewModel: CheckoutViewModel,
    modifier: ViewModifier = ViewModifier,
) {
    val state = FlowState.collect(viewModel.couponUiState)
    val message = FlowState.collect(viewModel.couponMessage)
    val flag = FlowState.collect(viewModel.couponFlag)
    // Rebuilt whenever any of the six inputs changes, but launched with a Unit key. The message
    // and flag effects are instead keyed on their current values.
    val applyEffect = remember(viewModel, couponId, isMember, alive, cartType, couponTicketInfo) {
        CouponApplyCoroutine(viewModel, couponId, isMember, alive, cartType, couponTicketInfo, null)
    }
    SideEffects.launch(Unit, applyEffect)
    val routeEffect = remember(viewModel) {
        CheckoutRouteEffect(viewModel, callbacks, null)
    }
    SideEffects.launch(Unit, routeEffect)
    val messageValue = message.value
    val messageEffect = remember(message, viewModel) {
        CheckoutValueForwarder(message, callbacks, viewModel, null)
    }
    SideEffects.launch(messageValue, messageEffect)
    val flagValue = flag.value
    val flagEffect = remember(flag) {
        CheckoutFlagForwarder(callbacks, flag, null)
    }
    SideEffects.launch(flagValue, flagEffect)
    // Remembered with no keys, so the handler keeps the first viewModel it was created with, even
    // if a different one is passed in later.
    val onEvent = remember { CouponEventHandler(viewModel, 0) }
    CheckoutScreen(state.value, onEvent, callbacks.onClose, callbacks.onApply, modifier)
}

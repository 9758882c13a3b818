package unnamed

import com.ralverex.popchillapp.data.models.order.details.ReceiverInfo
import com.ralverex.popchillapp.ui.order.views.OrderShippingInfoFragment

/** A tapped row of the shipping info screen's receivers ([kind] 1) becomes the selected receiver. */
class OptionClickAction(val fragment: OrderShippingInfoFragment, val kind: Int) : (ReceiverInfo) -> Unit {
    override fun invoke(info: ReceiverInfo) {
        fragment.viewModel.selectReceiver(info)
    }
}

package unnamed

import androidx.lifecycle.Observer
import com.ralverex.popchillapp.ui.listing.views.ListProductStep1Fragment

/** A chosen shipping method becomes the label the first step shows for it. */
class ShippingMethodObserver(val fragment: ListProductStep1Fragment, val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val method = value as String?
        if (!method.isNullOrBlank()) fragment.viewModel.shippingMethodLabel.value = method
    }
}

/*
 * Connects the seller's order-confirmation form to a SellerConfirmOrderViewModel. The viewModel
 * setter, which does nothing unless lifecycleOwner was set first, sends each edit of phone, city
 * and address into the view model. It also reports the city field's focus and shows the view
 * model's error LiveData on the matching fields. The camera and confirm buttons are routed to the
 * view model, and the order number is filled last through invalidateAll. Text goes from fields to
 * view model, and errors come back only through the observers.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.google.android.material.appbar.MaterialToolbar
import com.ralverex.popchillapp.R

/**
 * Binding of fragment_order_seller_confirm_order: the order, the sender's phone, city and address
 * with their errors, the hints, the package's picture and the confirm button. Setting [viewModel] (after
 * [lifecycleOwner]) feeds the fields into the view model and shows its errors.
 */
class FragmentOrderSellerConfirmOrderBinding private constructor(private val rootView: View) : ViewBinding {
    val toolbar: MaterialToolbar = rootView.findViewById(R.id.toolbar)
    val tvOrderNo: TextView = rootView.findViewById(R.id.seller_confirm_order_no)
    val etPhone: EditText = rootView.findViewById(R.id.seller_confirm_phone)
    val etCity: EditText = rootView.findViewById(R.id.seller_confirm_city)
    val etAddress: EditText = rootView.findViewById(R.id.seller_confirm_address)
    val tvChatHint: TextView = rootView.findViewById(R.id.seller_confirm_chat_hint)
    val tvSellerAlertHint: TextView = rootView.findViewById(R.id.seller_confirm_alert_hint)
    val btnCamera: Button = rootView.findViewById(R.id.seller_confirm_camera_button)
    val btnConfirm: Button = rootView.findViewById(R.id.seller_confirm_button)

    var lifecycleOwner: LifecycleOwner? = null

    var viewModel: SellerConfirmOrderViewModel? = null
        set(value) {
            field = value
            val owner = lifecycleOwner ?: return
            value ?: return
            etPhone.doAfterTextChanged { value.phone.value = it?.toString() }
            etCity.doAfterTextChanged { value.city.value = it?.toString() }
            etAddress.doAfterTextChanged { value.address.value = it?.toString() }
            // setOnFocusChangeListener keeps a single listener, so a later viewModel replaces this
            // one, unlike the text watchers, which accumulate.
            etCity.setOnFocusChangeListener { _, hasFocus -> value.cityFocus.value = hasFocus }
            value.phoneErrorMessage.observe(owner) { etPhone.error = it }
            value.addressErrorMessage.observe(owner) { etAddress.error = it }
            // The city error has no message of its own; true reuses the field's hint as the error
            // text, while false or null clears it.
            value.cityError.observe(owner) { etCity.error = if (it == true) etCity.hint else null }
            // The camera button only sets cover to true; whatever happens next is up to observers
            // of cover.
            btnCamera.setOnClickListener { value.cover.value = true }
            btnConfirm.setOnClickListener { value.confirmOrder() }
            // The order number is read once here, not observed, so a later orderId change shows
            // only after another invalidateAll call.
            invalidateAll()
        }

    /** Shows the order again. */
    fun invalidateAll() {
        // For example, orderId 123 shows "#123"; a null viewModel or orderId sets null text, which
        // leaves the view empty.
        tvOrderNo.text = viewModel?.orderId?.value?.let { "#$it" }
    }

    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            FragmentOrderSellerConfirmOrderBinding(inflater.inflate(R.layout.fragment_order_seller_confirm_order, parent, attachToParent))
    }
}

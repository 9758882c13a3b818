package unnamed

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.ralverex.popchillapp.R

/**
 * The sections of the order details page that have no binding of their own in the code: each holds
 * the views the page looks up and the values the page's binding hands it.
 */
abstract class OrderDetailsSection(root: View) : ViewDataBinding(null, root, 0) {
    override fun setVariable(variableId: Int, value: Any?): Boolean = false

    override fun executeBindings() {}

    override fun invalidateAll() {}

    override fun hasPendingBindings(): Boolean = false

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false
}

/** The invoice number row, with its copy button. */
class CertificateObservable(root: View) : OrderDetailsSection(root) {
    val valueText: TextView = root.findViewById(R.id.invoice_no_text)
    val actionButton: Button = root.findViewById(R.id.invoice_no_copy)
    var invoiceNo: String? = null
        set(value) {
            field = value
            valueText.text = value
        }
}

/** The order number row, with its copy button. */
class VerifyObservable(root: View) : OrderDetailsSection(root) {
    val valueText: TextView = root.findViewById(R.id.order_no_text)
    val actionButton: Button = root.findViewById(R.id.order_no_copy)
    var timestamp: Long? = null
        set(value) {
            field = value
            valueText.text = value?.toString()
        }
}

/** The authentication certificate section and its button. */
class PaymentObservable(root: View) : OrderDetailsSection(root) {
    val actionButton: Button = root.findViewById(R.id.certificate_button)
    var currentState: OrderDetailsViewModel? = null
}

/** The shipping section: a label and its value, and the headings of the shipment method and fee. */
class BaseDataBinding(root: View) : OrderDetailsSection(root) {
    val labelText: TextView = root.findViewById(R.id.shipping_label)
    val valueText: TextView = root.findViewById(R.id.shipping_value)
    val methodLabel: TextView = root.findViewById(R.id.shipping_method_label)
    val feeLabel: TextView = root.findViewById(R.id.shipping_fee_label)
    var loadingFlag: Boolean? = null
    var currentState: OrderDetailsViewModel? = null
}

/** The second shipping section. */
class SellerObservable(root: View) : OrderDetailsSection(root) {
    var loadingFlag: Boolean? = null
    var currentState: OrderDetailsViewModel? = null
}

/** The buyer verification section and its button. */
class InfoSectionBinding(root: View) : OrderDetailsSection(root) {
    val actionButton: Button = root.findViewById(R.id.verify_button)
    var currentState: OrderDetailsViewModel? = null
}

/** The process section, whose button opens the order's history. */
class BindingBase(root: View) : OrderDetailsSection(root) {
    val actionButton: Button = root.findViewById(R.id.process_button)
    var currentState: OrderDetailsViewModel? = null
}

/** The self-sending section. */
class CancelObservable(root: View) : OrderDetailsSection(root) {
    var loadingFlag: Boolean? = null
    var currentState: OrderDetailsViewModel? = null
    var timestamp: Long? = null
}

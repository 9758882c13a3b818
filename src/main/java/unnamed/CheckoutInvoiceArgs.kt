package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs
import com.ralverex.popchillapp.data.models.invoice.InvoiceSelection

/** The checkout's invoice page: the invoice chosen so far, and whether a seller's resale asks for it. */
data class CheckoutInvoiceArgs(
    val invoiceSelection: InvoiceSelection? = null,
    val isResell: Boolean = false,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CheckoutInvoiceArgs {
            bundle.classLoader = CheckoutInvoiceArgs::class.java.classLoader
            @Suppress("DEPRECATION")
            return CheckoutInvoiceArgs(bundle.getParcelable("invoiceSelection"), bundle.getBoolean("isResell", false))
        }
    }
}

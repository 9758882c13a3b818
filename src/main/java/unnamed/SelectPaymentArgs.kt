package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs
import com.ralverex.popchillapp.data.models.checkout.PaymentMethod

/** The payment sheet's arguments: the payment sections of the chosen shipment, and the chosen payment's value. */
class SelectPaymentArgs(val methods: Array<PaymentMethod>?, val selectedId: String?) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectPaymentArgs {
            bundle.classLoader = SelectPaymentArgs::class.java.classLoader
            @Suppress("DEPRECATION")
            val methods = bundle.getParcelableArray("data")?.map { it as PaymentMethod }?.toTypedArray()
            return SelectPaymentArgs(methods, bundle.getString("selectedId"))
        }
    }
}

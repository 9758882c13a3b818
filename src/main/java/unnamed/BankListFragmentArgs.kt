/*
 * Holds the arguments for the bank list screen and rebuilds them from a navigation Bundle. Any key
 * the Bundle lacks falls back to an installment count of 3 or a null payment method.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs

import com.ralverex.popchillapp.data.models.checkout.PaymentMethod

import java.io.Serializable

data class BankListFragmentArgs(
    // 分期期數，預設值為 3
    val installment: Int = 3,
    // 付款方式，可為 null
    val paymentData: PaymentMethod? = null,
) : NavArgs {

    // 從 Bundle 還原 BankListFragmentArgs 物件
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BankListFragmentArgs? {
            // Set first so that Parcelable values of app classes inside the Bundle can be
            // unmarshalled with this class's loader when they are read below.
            bundle.setClassLoader(BankListFragmentArgs::class.java.classLoader)
            // 讀分期期數
            val installment = if (bundle.containsKey("installment")) {
                bundle.getInt("installment")
            } else {
                3
            }

            // 讀付款方式
            var paymentData: PaymentMethod? = null
            if (bundle.containsKey("paymentData")) {
                // The type is checked before casting. If PaymentMethod is neither Parcelable nor
                // Serializable, this throws.
                if (!Parcelable::class.java.isAssignableFrom(PaymentMethod::class.java) &&
                    !Serializable::class.java.isAssignableFrom(PaymentMethod::class.java)
                ) {
                    throw UnsupportedOperationException(
                        PaymentMethod::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // A key stored with a null value yields null through the nullable cast, while a
                // value of any other type throws ClassCastException here.
                paymentData = bundle.get("paymentData") as PaymentMethod?
            }

            return BankListFragmentArgs(installment, paymentData)
        }
    }
}

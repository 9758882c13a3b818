package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs
import com.ralverex.popchillapp.data.models.product.CreditCardInstallment

/** The instalment sheet's argument: the product's credit card instalments, if it has any. */
class SelectInstFragmentArgs(val installment: CreditCardInstallment?) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectInstFragmentArgs {
            bundle.classLoader = SelectInstFragmentArgs::class.java.classLoader
            @Suppress("DEPRECATION")
            return SelectInstFragmentArgs(bundle.getParcelable("installment"))
        }
    }
}

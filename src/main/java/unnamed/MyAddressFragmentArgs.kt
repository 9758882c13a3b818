package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs
import com.ralverex.popchillapp.data.models.checkout.MyAddress

/**
 * The receiver page's arguments: the receiver so far, home delivery or store pickup, whether the
 * receiver is kept for next time, a cross-border order, and whether an existing receiver is edited.
 */
data class MyAddressFragmentArgs(
    val address: MyAddress?,
    val isDelivery: Boolean,
    val saveUserAddress: Boolean,
    val isTaiwanCrossTrade: Boolean,
    val isEdit: Boolean = false,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MyAddressFragmentArgs {
            bundle.classLoader = MyAddressFragmentArgs::class.java.classLoader
            @Suppress("DEPRECATION")
            return MyAddressFragmentArgs(
                bundle.getParcelable("address"), bundle.getBoolean("isDelivery"), bundle.getBoolean("saveUserAddress", true),
                bundle.getBoolean("isTaiwanCrossTrade"), bundle.getBoolean("isEdit"),
            )
        }
    }
}

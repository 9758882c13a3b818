/*
 * Carries the sheet's title and its optional info sections through a navigation Bundle under the
 * keys title and infos, and rebuilds the arguments from such a Bundle.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs
import com.ralverex.popchillapp.data.models.product.ShipmentPaymentInfo

/** The shipment and payment info sheet's arguments: its title and the product's info sections. */
class ShipmentPaymentInfoFragmentArgs(val title: String, val infos: Array<ShipmentPaymentInfo>?) : NavArgs {
    fun toBundle() = Bundle().apply {
        putString("title", title)
        putParcelableArray("infos", infos)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ShipmentPaymentInfoFragmentArgs {
            // Lets the Parcelable items be rebuilt with the app's own classes.
            bundle.classLoader = ShipmentPaymentInfoFragmentArgs::class.java.classLoader
            // A missing title becomes an empty string and missing infos stay null; each stored
            // item is cast back from Parcelable.
            return ShipmentPaymentInfoFragmentArgs(
                bundle.getString("title").orEmpty(),
                bundle.getParcelableArray("infos")?.map { it as ShipmentPaymentInfo }?.toTypedArray(),
            )
        }
    }
}

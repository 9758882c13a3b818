/*
 * Rebuilds the buyer-bargains screen arguments from a navigation Bundle, falling back to the
 * constructor defaults when a key is absent. Only the companion's fromBundle reads a bundle;
 * nothing here writes one.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs
import com.ralverex.popchillapp.data.models.bargain.ProductBargain

data class BuyerBargainsFragmentArgs(
    val showHeader: Boolean = false,
    val data: Array<ProductBargain>? = null
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BuyerBargainsFragmentArgs {
            val __showHeader: Boolean
            if (hasBundleKey(bundle, BuyerBargainsFragmentArgs::class.java, "showHeader")) {
                __showHeader = bundle.getBoolean("showHeader")
            } else {
                __showHeader = false
            }
            var __data: Array<ProductBargain>? = null
            if (bundle.containsKey("data")) {
                val parcelableArray = bundle.getParcelableArray("data")
                // A present "data" key holding null leaves data null. Each element is cast to
                // ProductBargain, so any other Parcelable stored there throws ClassCastException.
                if (parcelableArray != null) {
                    __data = parcelableArray.map { it as ProductBargain }.toTypedArray()
                }
            }
            return BuyerBargainsFragmentArgs(__showHeader, __data)
        }
    }
}

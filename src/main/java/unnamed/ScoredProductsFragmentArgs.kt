/*
 * Rebuilds the scored products screen's arguments from a navigation Bundle by key. No default is
 * applied, so any key that is missing becomes null in its field.
 */
package unnamed

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.navigation.NavArgs
import com.ralverex.popchillapp.data.models.product.list.ScoredProduct

/** The scored products' arguments, as ToScoredProductDirection writes them; each may be absent. */
data class ScoredProductsFragmentArgs(
    val sessionData: Array<ScoredProduct>?,
    val refresh: ScoredProduct?,
    val sid: String?,
    val name: String?
) : NavArgs {
    companion object {
        /**
         * JvmStatic lets Java call fromBundle on the class itself. The array comes back as
         * Parcelable[], so each element is cast to ScoredProduct to build a typed array, and a
         * missing array stays null.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle) = ScoredProductsFragmentArgs(
            BundleCompat.getParcelableArray(bundle, "sessionData", ScoredProduct::class.java)?.map { it as ScoredProduct }?.toTypedArray(),
            BundleCompat.getParcelable(bundle, "refresh", ScoredProduct::class.java),
            bundle.getString("sid"),
            bundle.getString("name")
        )
    }
}

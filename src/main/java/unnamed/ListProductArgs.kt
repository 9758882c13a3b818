package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the listing form: the number of the product to edit, -1 for a new listing.
 */
data class ListProductArgs(val productNo: Long = -1L) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ListProductArgs {
            bundle.classLoader = ListProductArgs::class.java.classLoader
            return ListProductArgs(if (bundle.containsKey("productNo")) bundle.getLong("productNo") else -1L)
        }
    }
}

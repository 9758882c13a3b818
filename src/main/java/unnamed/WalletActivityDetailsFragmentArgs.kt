/*
 * Carries one navigation argument, id, which defaults to -1; fromBundle reads "id" only when
 * hasBundleKey reports it present and otherwise keeps -1.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

data class WalletActivityDetailsFragmentArgs(val id: Long = -1L) : NavArgs {
    
    companion object {
        
        @JvmStatic
        fun fromBundle(bundle: Bundle): WalletActivityDetailsFragmentArgs {
            val long: Long = if (hasBundleKey(bundle, WalletActivityDetailsFragmentArgs::class.java, "id")) {
                bundle.getLong("id")
            } else -1L
            return WalletActivityDetailsFragmentArgs(long)
        }
    }
}

/*
 * Navigation arguments with one Long id defaulting to -1. fromBundle reads "id" only when
 * hasBundleKey reports the key present for this class. Otherwise it keeps -1, so a missing key and
 * an explicit -1 look the same.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

data class WithdrawalDetailsFragmentArgs(val id: Long = -1L) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WithdrawalDetailsFragmentArgs {
            val id : Long = if (hasBundleKey(bundle, WithdrawalDetailsFragmentArgs::class.java, "id")) {
                bundle.getLong("id")
            } else {
                -1L
            }
            return WithdrawalDetailsFragmentArgs(id)
        }
    }
}

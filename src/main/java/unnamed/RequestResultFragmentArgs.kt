/*
 * Navigation arguments for a request-result screen, rebuilt from a Bundle by fromBundle; each
 * absent key falls back to the same default the constructor declares.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

data class RequestResultFragmentArgs(
    val isSuccess: Boolean = false,
    val errorMessage: String? = null,
    val isKyc: Boolean = false
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RequestResultFragmentArgs {
            // A missing key gives false here and for isKyc, and null for errorMessage, so an empty
            // Bundle yields the all-default arguments.
            val isSuccess = if (hasBundleKey(bundle, RequestResultFragmentArgs::class.java, "isSuccess")) {
                bundle.getBoolean("isSuccess")
            } else {
                false
            }
            val errorMessage = if (bundle.containsKey("errorMessage")) {
                bundle.getString("errorMessage")
            } else {
                null
            }
            val isKyc = if (bundle.containsKey("isKyc")) {
                bundle.getBoolean("isKyc")
            } else {
                false
            }
            return RequestResultFragmentArgs(isSuccess, errorMessage, isKyc)
        }
    }
}

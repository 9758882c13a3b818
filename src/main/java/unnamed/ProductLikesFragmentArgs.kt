/*
 * Navigation arguments holding a product number. fromBundle calls Preconditions2.fail when the
 * bundle lacks productNo, then reads the value with getLong.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

data class ProductLikesFragmentArgs(
    val productNo: Long
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProductLikesFragmentArgs {
            if (!bundle.containsKey("productNo")) {
                Preconditions2.fail("Required argument \"productNo\" is missing and does not have an android:defaultValue")
            }
            return ProductLikesFragmentArgs(bundle.getLong("productNo"))
        }
    }
}

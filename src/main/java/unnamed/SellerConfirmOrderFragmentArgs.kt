/*
 * Reads the required order number navigation argument from a Bundle. There is no default, so a
 * missing key goes to fail with an error message instead of building an instance. As a data class,
 * its equality and hashing come from orderNo alone.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

data class SellerConfirmOrderFragmentArgs(
    val orderNo: Long
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): SellerConfirmOrderFragmentArgs {
            val __args = SellerConfirmOrderFragmentArgs::class.java
            return when {
                bundle.hasBundleKey(__args, "orderNo") -> {
                    val orderNo = bundle.getLong("orderNo")
                    SellerConfirmOrderFragmentArgs(orderNo)
                }
                else -> fail("Required argument \"orderNo\" is missing and does not have an android:defaultValue")
            }
        }

    }


}

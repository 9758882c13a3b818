/*
 * Navigation arguments holding a required order number, read from a Bundle.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

data class RaiseDisputeFragmentArgs(
    val orderNo: Long

) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RaiseDisputeFragmentArgs {
            // Sets the class loader so the bundle can unpack its values with this app's classes.
            bundle.classLoader = RaiseDisputeFragmentArgs::class.java.classLoader
            val __orderNo : Long
            // A missing key fails at once; getLong alone would return 0.
            if (bundle.containsKey("orderNo")) {
                __orderNo = bundle.getLong("orderNo")

            } else {
                throw IllegalArgumentException("Required argument \"orderNo\" is missing and does not have an android:defaultValue")
            }
            return RaiseDisputeFragmentArgs(__orderNo)
        }
    }
}

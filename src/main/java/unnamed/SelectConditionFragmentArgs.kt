/*
 * Reads the required headerTitle navigation argument from a Bundle and throws
 * IllegalArgumentException when it is missing or null.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

data class SelectConditionFragmentArgs(
    val headerTitle: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectConditionFragmentArgs {
            // Sets the class loader before reading so the bundle unparcels with the app's classes.
            bundle.classLoader = SelectConditionFragmentArgs::class.java.classLoader
            val __headerTitle: String?
            if (bundle.containsKey("headerTitle")) {
                __headerTitle = bundle.getString("headerTitle")
                // A present key holding null is rejected separately from a missing key, and each
                // case has its own message.
                if (__headerTitle == null) {
                    throw IllegalArgumentException("Argument \"headerTitle\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"headerTitle\" is missing and does not have an android:defaultValue")
            }
            return SelectConditionFragmentArgs(__headerTitle)
        }
    }
}

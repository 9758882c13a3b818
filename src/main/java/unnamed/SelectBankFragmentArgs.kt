/*
 * Reads the navType and selectedId navigation arguments from a Bundle into a data class.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

data class SelectBankFragmentArgs(
    val navType: Int,
    val selectedId: Int
    ) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectBankFragmentArgs {
            // Sets the class loader before any read so the bundle unparcels using this app's
            // classes.
            bundle.setClassLoader(SelectBankFragmentArgs::class.java.classLoader)
            val __navType : Int
            if (bundle.containsKey("navType")) {
                __navType = bundle.getInt("navType")
            } else {
                throw IllegalArgumentException("Required argument \"navType\" is missing and does not have an android:defaultValue")
            }
            val __selectedId : Int
            if (bundle.containsKey("selectedId")) {
                __selectedId = bundle.getInt("selectedId")
            } else {
                // -1 is used when selectedId is absent, while an absent navType throws above.
                __selectedId = -1
            }
            return SelectBankFragmentArgs(__navType, __selectedId)
        }
    }
}

/*
 * Rebuilds the defect sheet's arguments from a navigation bundle. A bundle without "headerTitle"
 * gives null, the same as the default.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of the defect sheet: its header title. */
data class SelectDefectFragmentArgs(val headerTitle: String? = null) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectDefectFragmentArgs {
            // The class loader is set before any read so the bundle unparcels with this class's
            // loader.
            bundle.classLoader = SelectDefectFragmentArgs::class.java.classLoader
            return SelectDefectFragmentArgs(bundle.getString("headerTitle"))
        }
    }
}

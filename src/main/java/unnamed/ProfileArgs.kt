/*
 * Converts the set-up screen's single navigation argument to and from a Bundle under the key
 * departureType.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs
import com.ralverex.popchillapp.data.models.entry.DepartureType

/** The profile set-up's launch argument: the step it opens on. */
data class ProfileArgs(val departure: DepartureType) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putSerializable("departureType", departure) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProfileArgs {
            // The class loader is set before reading so the Serializable value resolves against
            // this app's classes.
            bundle.classLoader = ProfileArgs::class.java.classLoader
            // A missing or null value throws instead of falling back to a default.
            val departure = bundle.getSerializable("departureType") as DepartureType?
                ?: throw IllegalArgumentException("Required argument \"departureType\" is missing")
            return ProfileArgs(departure)
        }
    }
}

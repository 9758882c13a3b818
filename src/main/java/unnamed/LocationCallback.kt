/*
 * Callback interface through which a listener receives an updated Android Location.
 */
package unnamed

import android.location.Location

interface LocationCallback {
    fun onLocationChanged(location: Location)
}

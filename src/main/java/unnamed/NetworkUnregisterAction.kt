/*
 * Called with no arguments to log and unregister a ConnectivityManager network callback.
 */
package unnamed

import android.net.ConnectivityManager
import kotlin.jvm.functions.Function0

/**
 * Unregisters the network callback when the flag is set.
 */
internal class NetworkUnregisterAction(
    val constraintState: BooleanHolder,
    val connectivityManager: ConnectivityManager,
    val networkCallback: ConstraintNetworkCallback
) : Function0<Unit> {

    override fun invoke() {
        // The flag is read on each call, so what counts is the holder's value at that moment, not
        // at construction.
        if (constraintState.value) {
            LogFactory.get().debug(ConstraintTracking.TAG, "NetworkRequestConstraintController unregister callback")
            connectivityManager.unregisterNetworkCallback(networkCallback)
        }
    }
}

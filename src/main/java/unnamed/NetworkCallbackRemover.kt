/*
 * Drops one network request from the shared request set and unregisters the shared network
 * callback once the set becomes empty.
 */
package unnamed

import android.net.ConnectivityManager
import android.net.NetworkRequest

class NetworkCallbackRemover(
    val networkRequest: NetworkRequest,
    val connectivityManager: ConnectivityManager,
    val networkCallback: ConstraintNetworkCallback,
) : Function0<Unit> {
    override fun invoke() {
        val lock = ConstraintNetworkCallback.lock
        // Removal and the emptiness check happen under the same shared lock, so no other code
        // holding that lock can change the set between them.
        synchronized(lock) {
            val requests = ConstraintNetworkCallback.requests
            requests.remove(networkRequest)
            // The shared callback is unregistered once no request uses it any more.
            if (requests.isEmpty()) {
                WorkLogger.get().debug(NetworkConstraintLog.TAG, "NetworkRequestConstraintController unregister shared callback")
                connectivityManager.unregisterNetworkCallback(networkCallback)
            }
        }
    }
}

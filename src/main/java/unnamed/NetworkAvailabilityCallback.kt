/*
 * Forwards the connectivity callbacks to the monitor. The flag is true when a network becomes
 * available and false when it is lost.
 */
package unnamed

import android.net.ConnectivityManager
import android.net.Network

class NetworkAvailabilityCallback(
    private val monitor: NetworkConnectivityMonitor,
) : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        NetworkConnectivityMonitor.onNetworkChanged(monitor, network, true)
    }

    override fun onLost(network: Network) {
        NetworkConnectivityMonitor.onNetworkChanged(monitor, network, false)
    }
}

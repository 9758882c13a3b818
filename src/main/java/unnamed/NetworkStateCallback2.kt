/*
 * Relays connectivity callbacks to NetworkConnectivityMonitor2. A capability change is logged and
 * then passed to checkNetworkState, while a lost network is reported as false through
 * updateNetworkState.
 */
package unnamed

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

class NetworkStateCallback2(val handler: NetworkConnectivityMonitor2) :
    ConnectivityManager.NetworkCallback() {

    override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
        val hasInternet = capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        val isValidated = capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)

        // lastNetworkState is read before checkNetworkState runs, so the log shows the state from
        // before this change.
        AppLogger.logDebugWithArgs(
            "onCapabilitiesChanged: ${handler.lastNetworkState}, hasInternet: $hasInternet, network validated: $isValidated"
        )
        handler.checkNetworkState(capabilities)
    }

    override fun onLost(network: Network) {
        AppLogger.logDebugWithArgs("Network lost : $network")
        handler.updateNetworkState(false)
    }
}

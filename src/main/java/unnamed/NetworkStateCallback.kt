/*
 * Turns connectivity callbacks into network state updates on the tracker. When capabilities
 * change, API 28 and later build the state straight from the reported capabilities, while older
 * versions query the active network through the connectivity manager. When a network is lost, the
 * active network is re-queried on every version.
 */
package unnamed

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build

class NetworkStateCallback(private val tracker: StateStore) : ConnectivityManager.NetworkCallback() {
    override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
        LogFactory.get().d(NetworkStateReader.TAG, "Network capabilities changed: $capabilities")
        // Metered is the negation of the not-metered capability, so a network lacking that
        // capability counts as metered.
        val state = if (Build.VERSION.SDK_INT >= 28) {
            NetworkState(
                isConnected = capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET),
                isValidated = capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED),
                isMetered = !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED),
                isNotRoaming = capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING)
            )
        } else {
            NetworkStateReader.getActiveNetworkState(tracker.connectivityManager)
        }
        tracker.updateState(state)
    }
    override fun onLost(network: Network) {
        // Network connection lost, post the updated state
        LogFactory.get().d(NetworkStateReader.TAG, "Network connection lost")
        tracker.updateState(NetworkStateReader.getActiveNetworkState(tracker.connectivityManager))
    }
}

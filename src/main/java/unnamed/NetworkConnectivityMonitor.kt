/*
 * Tracks whether any network offers internet access and writes that into a shared state.
 * Construction registers a callback for internet-capable networks, and shutdown unregisters it.
 * isActive checks every known network on demand. onNetworkChanged recomputes the answer after a
 * change.
 */
package unnamed

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest

internal class NetworkConnectivityMonitor(
    private val connectivityManager: ConnectivityManager,
    private val state: NetworkState2,
) : ShutdownHandler {
    private val callback = NetworkAvailabilityCallback(this)

    init {
        val networkRequest = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()

        connectivityManager.registerNetworkCallback(networkRequest, callback)
    }

    override fun isActive(): Boolean {
        // Networks with null capabilities count as offline; the scan stops at the first network
        // with internet.
        return connectivityManager.allNetworks.any {
            connectivityManager.getNetworkCapabilities(it)
                ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
        }
    }

    override fun shutdown() {
        connectivityManager.unregisterNetworkCallback(callback)
    }

    companion object {
        @JvmStatic
        fun onNetworkChanged(
            networkConnectivityMonitor: NetworkConnectivityMonitor,
            network: Network,
            available: Boolean,
        ) {
            val hasNetwork = networkConnectivityMonitor.connectivityManager.allNetworks.any {
                // For the changed network, the available argument is used instead of a query, so
                // the reported change overrides what the manager still lists.
                val hasInternet = if (it == network) {
                    available
                } else {
                    val networkCapabilities =
                        networkConnectivityMonitor.connectivityManager.getNetworkCapabilities(it)
                    networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                        ?: false
                }
                hasInternet
            }

            val state = networkConnectivityMonitor.state
            // Under the state's lock, a null reference shuts the state down instead of recording
            // the result.
            synchronized(state) {
                if (state.reference.get() != null) {
                    state.isOnline = hasNetwork
                } else {
                    state.shutdown()
                }
            }
        }
    }
}

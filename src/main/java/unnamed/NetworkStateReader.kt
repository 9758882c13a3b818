/*
 * Builds a NetworkState snapshot of connection, validation, metering and roaming for the active
 * network.
 */
package unnamed

import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/** Reads the current network state from a [ConnectivityManager]. */
object NetworkStateReader {
    @JvmField
    val TAG: String = Logging.logTag("NetworkStateTracker")

    fun getActiveNetworkState(connMgr: ConnectivityManager): NetworkState {
        val network = connMgr.activeNetworkInfo
        // With no active network, isConnected and isNotRoaming are both false.
        val isConnected = network?.isConnected ?: false

        val isValidated =
            try {
                val capabilities = connMgr.getNetworkCapabilities(connMgr.activeNetwork)
                capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) ?: false
            } catch (e: SecurityException) {
                Logging.instance().log(TAG, "Unable to validate active network", e)
                false
            }

        val isMetered = connMgr.isActiveNetworkMetered
        val isNotRoaming = network != null && !network.isRoaming
        return NetworkState(isConnected, isValidated, isMetered, isNotRoaming)
    }
}

/*
 * Wraps the system ConnectivityManager so callers can register default-network callbacks and ask
 * whether the active network uses a listed transport.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

class NetworkConnectivityChecker(context: Context) {
    /**
     * Fetched once at construction. The cast fails if the service lookup returns null.
     */
    val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /** Tells [callback] when the default network comes and goes. */
    fun registerCallback(callback: ConnectivityManager.NetworkCallback) =
        connectivityManager.registerDefaultNetworkCallback(callback)

    /**
     * Returns false when there is no active network or it has no capabilities. Otherwise it is
     * true only for Wi-Fi, cellular, Ethernet or Bluetooth transport. Internet or validation
     * capabilities are not checked, so a Wi-Fi link with no internet still returns true.
     */
    fun isNetworkAvailable(): Boolean {
        val network = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false

        val result = when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) -> true
            else -> false
        }
        return result
    }
}

/*
 * Tracks whether the device has validated internet access and broadcasts each change to its
 * listeners. registerNetworkCallback attaches a network callback or a broadcast receiver,
 * depending on the API level. If attaching fails, it schedules a repeating PingTimer.
 * checkNetworkState derives availability and passes it to updateNetworkState, which suppresses
 * repeated values.
 */
package unnamed

import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

class NetworkConnectivityMonitor2(
    private val connectivityManager: ConnectivityManager
) : ConnectivityListener<NetworkState4> {

    /**
     * Stays null until the first update, so the first reported state is always broadcast.
     */
    private var lastNetworkState: Boolean? = null
    private val listeners = EventBroadcaster<NetworkState4>()
    private var isRegistered = false
    private val defaultRetryDelay = 10_000L

    private var retryTimer: PingTimer? = null
    /**
     * Used as both the initial delay and the period of the retry timer.
     */
    private var retryDelay = 10_000L

    /**
     * Created lazily on first value access, so the same callback and receiver instances are
     * unregistered and registered again.
     */
    private val networkCallback = LazyFactory.createDefaultLazy(PreferencesFileProvider(this, 0))
    private val networkReceiver = LazyFactory.createDefaultLazy(ScreenStateFactory(this))

    fun registerNetworkCallback(context: Context) {
        val receiverBlock = networkReceiver
        val callbackBlock = networkCallback
        AppLogger.logDebugWithArgs("registerNetworkCallback")
        // Reset first so that the retry check at the end reflects only this attempt.
        isRegistered = false

        // API 26 and above use the default network callback. Older versions use a
        // CONNECTIVITY_ACTION broadcast receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                // Unregistering first prevents a double registration. When nothing is registered
                // yet, the call throws, and the error is only logged.
                connectivityManager.unregisterNetworkCallback(callbackBlock.value)
            } catch (ex: Throwable) {
                AppLogger.logDebugWithArgs("unregister fails: ${ex.message}")
            }

            try {
                AppLogger.logDebugWithArgs("registerDefaultNetworkCallback")
                connectivityManager.registerDefaultNetworkCallback(callbackBlock.value)
                isRegistered = true
                // A successful registration stops any pending retry.
                retryTimer?.cancel(true)
                retryTimer = null
            } catch (ex: SecurityException) {
                AppLogger.logError("NetworkCallback register fails: ${ex.message}. Auto-reconnection may not work.")
            } catch (ex: Throwable) {
                AppLogger.logError("NetworkCallback register fails: ${ex.message}. Auto-reconnection may not work.")
            }

        } else {
            try {
                context.unregisterReceiver(receiverBlock.value)
            } catch (ex: Throwable) {
                AppLogger.logDebugWithArgs("unregister fails: ${ex.message}")
            }

            try {
                val filter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
                context.registerReceiver(receiverBlock.value, filter)
                isRegistered = true
                retryTimer?.cancel(true)
                retryTimer = null
            } catch (ex: Throwable) {
                AppLogger.logError("NetworkReceiver register fails: ${ex.message}. Auto-reconnection may not work.")
            }
        }

        // Any pending timer is cancelled before a new one starts, so at most one retry timer runs.
        // NetworkRetry keeps the context to register again.
        if (!isRegistered) {
            AppLogger.logDebugWithArgs("registerNetworkCallback. register failed")

            retryTimer?.cancel(true)

            val currentDelay = retryDelay
            retryTimer = PingTimer(
                name = "a",
                initialDelay = currentDelay,
                period = currentDelay,
                isDaemon = false,
                task = NetworkRetry(
                    monitor = this,
                    context = context
                )
            )
            retryTimer?.start()
        }
    }

    fun updateNetworkState(state: Boolean) {
        // Identical consecutive states are ignored, so listeners see only transitions.
        if (lastNetworkState == state) {
            return
        }
        lastNetworkState = state

        if (state) {
            AppLogger.logDebugWithArgs("broadcastNetworkConnected")
            listeners.broadcast(ViewActionLambda.refreshAction)
        } else {
            AppLogger.logDebugWithArgs("broadcastNetworkDisconnected")
            listeners.broadcast(DisposeInvoker.INSTANCE)
        }
    }

    fun checkNetworkState(capabilities: NetworkCapabilities?) {
        AppLogger.logDebugWithArgs("checkNetworkState. current state: $lastNetworkState")

        // Both the INTERNET and the VALIDATED capability are required; a connected but unvalidated
        // network counts as unavailable.
        val isAvailable = if (capabilities != null) {
            capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                    capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        } else {
            // Without supplied capabilities, the active network is queried instead. No active
            // network, or no capabilities for it, yields false.
            val activeNetwork = connectivityManager.activeNetwork
            val networkCaps = activeNetwork?.let { connectivityManager.getNetworkCapabilities(it) }
            val result = networkCaps?.let {
                it.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                        it.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            }
            result ?: false
        }

        updateNetworkState(isAvailable)
    }
}

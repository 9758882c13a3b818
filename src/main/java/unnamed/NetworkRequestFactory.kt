/*
 * Builds an Android NetworkRequest from arrays of required capabilities and transport types and
 * returns it wrapped in NetworkRequestWrapper.
 */
package unnamed

import android.net.NetworkRequest
import android.util.Log

object NetworkRequestFactory {

    fun buildNetworkRequest(
        requiredCapabilities: IntArray,
        requiredTransports: IntArray
    ): NetworkRequestWrapper {
        val builder = NetworkRequest.Builder()

        for (capability in requiredCapabilities) {
            // A capability the builder rejects is skipped, so the other capabilities and all
            // transports are still applied.
            try {
                builder.addCapability(capability)
            } catch (e: IllegalArgumentException) {
                // ignore invalid capabilities
                val logger = LogFactory.get()
                val message = "Ignoring adding capability '$capability'"
                // Writes the warning only when the logger's minimum level is WARN or lower.
                if ((logger as LogFactory.DefaultLogger).minimumLevel <= Log.WARN) {
                    Log.w(NetworkRequestWrapper.TAG, message, e)
                }
            }
        }

        // Transports are added without a catch, unlike capabilities.
        for (transport in requiredTransports) {
            builder.addTransportType(transport)
        }

        return NetworkRequestWrapper(builder.build())
    }
}

package unnamed

import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI

 class NoProxyFallbackSelector : ProxySelector() {

    /**
     * Does nothing when no default selector is installed.
     */
    override fun connectFailed(uri: URI, sa: SocketAddress, ioe: IOException) {
        // Delegate back to the current default selector
        ProxySelector.getDefault()?.connectFailed(uri, sa, ioe)
    }

    /**
     * Asks the current default selector on each call, so later changes to the default take effect.
     * With no default installed, the call yields null, which maps to a direct connection.
     */
    override fun select(uri: URI): List<Proxy> {
        return try {
            // For each URI request, get the current system default selector and ask it.
            val proxyList = ProxySelector.getDefault()?.select(uri)
            proxyList ?: listOf(Proxy.NO_PROXY)
        } catch (e: Exception) {
            // Fallback: direct connection if the selector throws
            listOf(Proxy.NO_PROXY)
        }
    }
}

/*
 * Resolves a hostname to its addresses; DEFAULT supplies one shared SystemDnsResolver.
 */
package unnamed

import java.net.InetAddress
import java.net.UnknownHostException

fun interface HostResolver {
    @Throws(UnknownHostException::class)
    fun lookup(hostname: String): List<InetAddress>

    companion object {
        @JvmField
        val DEFAULT: SystemDnsResolver = SystemDnsResolver()
    }
}

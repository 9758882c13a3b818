package unnamed

import java.net.InetAddress
import java.net.UnknownHostException

class SystemDnsResolver : HostResolver {
    companion object {
        val RESOLVER_CONFIG = ComposableLambdaHolder(107039595, false, ErrorIconContent())
    }

    override fun lookup(key: String): List<InetAddress> {
        return try {
            // Returns every address found for key; an unresolvable host throws
            // UnknownHostException.
            InetAddress.getAllByName(key).toList()
        } catch (ex: NullPointerException) {
            // A NullPointerException from the system lookup is reported as an unknown host.
            throw UnknownHostException("Broken system behaviour for dns lookup of $key")
                .apply { initCause(ex) }
        }
    }
}

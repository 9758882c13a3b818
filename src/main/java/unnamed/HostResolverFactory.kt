package unnamed

import okhttp3.Dns

/**
 * Kind 1 gives the DNS that prefers IPv6 addresses.
 */
class HostResolverFactory(val kind: Int) : () -> Dns {
    override fun invoke(): Dns = AppDependencies.ipv6PreferringDns
}

/*
 * Holds a fixed list with one DefaultServiceProvider, built once on first access. Any failure
 * while building it is rethrown as ServiceConfigurationError.
 */
package unnamed

import java.util.ServiceConfigurationError

object ServiceProviders {
    val providers: List<ServiceProvider> =
        try {
            val providers = arrayOf<ServiceProvider>(DefaultServiceProvider())
            providers.asList().iterator()
        } catch (t: Throwable) {
            throw ServiceConfigurationError(t.message, t)
        }.asSequence().toList()
}

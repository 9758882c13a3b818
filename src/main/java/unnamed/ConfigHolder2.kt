/*
 * Builds one Koin Module on first access and lets RegistryInitializer fill it.
 */
package unnamed

import org.koin.core.module.Module

object ConfigHolder2 {
    @JvmField
    val configured: Module = Module().also { RegistryInitializer().invoke(it) }
}

/*
 * Holds one Koin module, filled by RegistryInitializer when the object first loads.
 */
package unnamed

import org.koin.core.module.Module

object SharedDefaults {
    @JvmField
    val defaults: Module = Module().also { RegistryInitializer().invoke(it) }
}

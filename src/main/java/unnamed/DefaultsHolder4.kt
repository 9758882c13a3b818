/*
 * Builds a single Koin module when the object loads by passing a new Module to
 * ModuleRegistrar2(0), then exposes it.
 */
package unnamed

import org.koin.core.module.Module

object DefaultsHolder4 {
    @JvmField
    val defaults: Module

    init {
        val setup = ModuleRegistrar2(0)
        val registrar = Module()
        setup.invoke(registrar)
        defaults = registrar
    }
}

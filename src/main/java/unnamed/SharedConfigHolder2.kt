/*
 * Creates one Koin module, fills it through ConfigInitializer(0) and exposes it as config.
 */
package unnamed

import org.koin.core.module.Module

object SharedConfigHolder2 {
    @JvmField
    val config: Module

    init {
        val initializer = ConfigInitializer(0)
        val registry = Module()
        initializer.invoke(registry)
        config = registry
    }
}

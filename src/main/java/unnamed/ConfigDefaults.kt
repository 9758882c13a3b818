/*
 * Builds the shared Koin module once, at object initialization, by running ConfigInitializer(0) on
 * it.
 */
package unnamed

import org.koin.core.module.Module

object ConfigDefaults {

    @JvmField
    val defaultConfig: Module

    init {
        val initializer = ConfigInitializer(0)
        val row = Module()
        initializer.invoke(row)
        defaultConfig = row
    }
}

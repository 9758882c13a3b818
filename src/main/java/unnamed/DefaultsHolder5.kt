/*
 * Builds one Koin Module on first access by running DefaultsInitializer over an empty module.
 */
package unnamed

import org.koin.core.module.Module

object DefaultsHolder5 {
    @JvmField
    val defaults: Module

    init {
        val initializer = DefaultsInitializer()
        val registry = Module()
        initializer.invoke(registry)
        defaults = registry
    }
}

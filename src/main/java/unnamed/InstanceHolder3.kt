/*
 * Builds one Koin module when the object is first initialized, by running YoutubeInitializer(0) on
 * it, and exposes it as sharedInstance.
 */
package unnamed

import org.koin.core.module.Module

object InstanceHolder3 {
    @JvmField
    val sharedInstance: Module

    init {
        val initializer = YoutubeInitializer(0)
        val registry = Module()
        initializer.invoke(registry)
        sharedInstance = registry
    }
}

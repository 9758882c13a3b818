/*
 * Holds one Koin module, configured by DefaultConfigBlock when first accessed.
 */
package unnamed

import org.koin.core.module.Module

internal object DefaultConfigHolder {
    val DEFAULT_CONFIG: Module = Module().also(DefaultConfigBlock())
}

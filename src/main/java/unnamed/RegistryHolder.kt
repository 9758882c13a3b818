/*
 * Holds one insertion-ordered map, exposed to Java as a static field.
 */
package unnamed

import java.util.LinkedHashMap

internal object RegistryHolder {
    @JvmField
    val registry = LinkedHashMap<Any, Any>()
}

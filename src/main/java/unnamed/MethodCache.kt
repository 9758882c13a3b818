/*
 * Global holder for one cached getter and setter Method pair, null until set.
 */
package unnamed

import java.lang.reflect.Method

object MethodCache {
    class CachedMethods(
        val getter: Method?,
        val setter: Method?
    )

    var cache: CachedMethods? = null
}

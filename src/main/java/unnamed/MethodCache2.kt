/*
 * Holds a single mutable, process-wide pair of reflected methods, null until assigned.
 */
package unnamed

import java.lang.reflect.Method

object MethodCache2 {
    class MethodPair(val firstMethod: Method, val secondMethod: Method)

    var cachedPair: MethodPair? = null
}

/*
 * Ignores the given class and returns a new, empty ConcurrentHashMap on each call.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap

internal object ConcurrentMapFactory : LambdaBase<Class<*>, Any>(1), Function1<Class<*>, Any> {
    override operator fun invoke(c: Class<*>): Any =
        ConcurrentHashMap<Any, Any>()
}

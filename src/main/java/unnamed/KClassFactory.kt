/*
 * Wraps each given class in a new m5a for the Kotlin class cache.
 */
package unnamed

internal object KClassFactory : LambdaBase<Class<*>, Any>(1), Function1<Class<*>, Any> {
    override operator fun invoke(c: Class<*>): Any =
        m5a(c)
}

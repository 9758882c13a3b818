/*
 * Wraps each given class in a new JavaClassImpl for the Java class cache.
 */
package unnamed

internal object ReflectClassFactory : LambdaBase<Class<*>, Any>(1), Function1<Class<*>, Any> {
    override operator fun invoke(c: Class<*>): Any =
        JavaClassImpl(c)
}

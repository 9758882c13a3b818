/*
 * Groups five c04 instances, each given a factory object that turns a Class into a value;
 * getKotlinClass reads the one built with KClassFactory.
 */
package unnamed

internal object ClassCaches {
    val kotlinClassCache: c04<Any> =
        c04(KClassFactory)
    val javaClassCache: c04<Any> =
        c04(ReflectClassFactory)
    val serializerCache: c04<Any> =
        c04(SerializerLookup)
    private val nullableSerializerCache: c04<Any> =
        c04(NullableSerializerLookup)
    val concurrentMapCache: c04<Any> =
        c04(ConcurrentMapFactory)

    /**
     * The cached value is cast to m5a<T> without a check.
     */
    fun <T> getKotlinClass(c1: Class<T>): m5a<T> =
        kotlinClassCache.a(c1) as m5a<T>
}

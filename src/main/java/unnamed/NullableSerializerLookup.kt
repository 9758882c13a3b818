/*
 * Builds a serializer from the class's cached m5a with empty lists and the flag true, where
 * SerializerLookup passes false.
 */
package unnamed

internal object NullableSerializerLookup : LambdaBase<Class<*>, Any>(1), Function1<Class<*>, Any> {
    override operator fun invoke(c: Class<*>): Any =
        SerializerFactory.create(
            ClassCaches.getKotlinClass(c),
            emptyList(),
            true,
            emptyList(),
        )
}

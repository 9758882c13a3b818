/*
 * Builds a read-only map from Kotlin classes to the serializer objects for built-in types. It
 * covers strings, characters, numbers, booleans, their arrays, the unsigned numbers, Unit and
 * Void. Lookups use the KClass as key. The map is filled once, when the object is first
 * initialized. Types that may be absent at runtime are each added in their own try, so a missing
 * class drops only its own entry.
 */
package unnamed

import kotlin.time.Duration
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

/**
 * Opting in lets the code reference the unsigned array classes and Uuid, which need these
 * annotations.
 */
@OptIn(ExperimentalUnsignedTypes::class, ExperimentalUuidApi::class)
object PrimitiveSerializerRegistry {
    @JvmField
    val registeredPrimitiveSerializers: Map<*, *> =
        buildMap<Any, Any> {
            put(String::class, StringSerializer)
            put(Char::class, CharSerializer)
            put(CharArray::class, CharArraySerializer)
            put(Double::class, DoubleSerializer)
            put(DoubleArray::class, DoubleArraySerializer)
            put(Float::class, FloatSerializer)
            put(FloatArray::class, FloatArraySerializer)
            put(Long::class, LongSerializer)
            put(LongArray::class, LongArraySerializer)
            // Unsigned types are keyed by their own classes, so ULong and Long resolve to
            // different serializers.
            put(ULong::class, ULongSerializer)
            put(Int::class, IntSerializer)
            put(IntArray::class, IntArraySerializer)
            put(UInt::class, UIntSerializer)
            put(Short::class, ShortSerializer)
            put(ShortArray::class, ShortArraySerializer)
            put(UShort::class, UShortSerializer)
            put(Byte::class, ByteSerializer)
            put(ByteArray::class, ByteArraySerializer)
            put(UByte::class, UByteSerializer)
            put(Boolean::class, BooleanSerializer)
            put(BooleanArray::class, BooleanArraySerializer)
            put(Unit::class, UnitSerializer)
            // Void::class is java.lang.Void, which is distinct from Unit.
            put(Void::class, VoidSerializer)
            // The following types may be missing at runtime, so each one is registered on its own
            try {
                put(Duration::class, DurationSerializer)
            } catch (e: NoClassDefFoundError) {
            } catch (e: ClassNotFoundException) {
            }
            try {
                put(ULongArray::class, ULongArraySerializer)
            } catch (e: NoClassDefFoundError) {
            } catch (e: ClassNotFoundException) {
            }
            try {
                put(UIntArray::class, UIntArraySerializer)
            } catch (e: NoClassDefFoundError) {
            } catch (e: ClassNotFoundException) {
            }
            try {
                put(UShortArray::class, UShortArraySerializer)
            } catch (e: NoClassDefFoundError) {
            } catch (e: ClassNotFoundException) {
            }
            try {
                put(UByteArray::class, UByteArraySerializer)
            } catch (e: NoClassDefFoundError) {
            } catch (e: ClassNotFoundException) {
            }
            try {
                // When Uuid is missing, the map simply has no Uuid key.
                put(Uuid::class, UuidSerializer)
            } catch (e: NoClassDefFoundError) {
            } catch (e: ClassNotFoundException) {
            }
        }
}

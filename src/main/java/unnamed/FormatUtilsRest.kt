/*
 * Holds shared helpers: a view model's coroutine scope, made once and stored on the view model
 * under a lock, plus serializer helpers and rectangle conversions. The serializer helpers work as
 * a chain: createSerializers finds a serializer for each type argument, and createSerializer wraps
 * them in the container serializer for the root class; classes that are not containers go to the
 * lookup. The rectangle helpers copy the four edges between the graphics types and the data types
 * in the order left, top, right, bottom.
 */
package unnamed

import android.content.Context
import android.graphics.Rect
import android.graphics.RectF
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.Locale
import java.text.DecimalFormat
import java.text.NumberFormat
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.abs
import kotlin.math.floor
import kotlin.math.log10
import kotlin.math.pow
import kotlin.reflect.KClass
import kotlinx.serialization.SerializationException

/**
 * Every view model's scope lookup takes this one lock, so two threads asking at once cannot each
 * create and store a scope.
 */
val viewModelLock = SynchronizedObject()

/**
 * Obtains [CloseableCoroutineScope] associated with this [ViewModel]. If scope instance wasn't created yet
 * it creates a new instance with [SupervisorJob] attached on [Main] with [ViewModel] closeable.
 */
internal val ViewModel.viewModelScope: CloseableCoroutineScope
    get() = synchronized(viewModelLock) {
        // The scope is stored under this same key just below, so every later call on the same view
        // model returns that scope.
        this.getCloseable<CloseableCoroutineScope>("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY")  // 如果存在 ⇒ 直接回傳
            ?: // 否則建立 scope 並 attach
            CloseableCoroutineScope(
                (
                        try {
                            // If the main dispatcher cannot be had, for example off Android,
                            // either error falls through to an empty context. The scope then has
                            // no dispatcher of its own.
                            Dispatchers.Main.immediate
                        } catch (_: NotImplementedError) {
                            EmptyCoroutineContext
                        } catch (_: IllegalStateException) {
                            EmptyCoroutineContext
                        }
                        ) + SupervisorJob()
            ).also { this.addCloseable("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY", it) }
    }

/**
 * For a flexible type this takes its lower bound, and getUpperBoundClass takes the upper one. An
 * ordinary simple type is returned as it is by both.
 */
fun KotlinType.getLowerBoundClass(): SimpleType {
    return when (val unwrapped = this.unwrap()) {
        is FlexibleType -> unwrapped.lowerBound
        is SimpleType -> unwrapped
    }
}

fun KotlinType.getUpperBoundClass(): SimpleType {
    return when (val unwrapped = this.unwrap()) {
        is FlexibleType -> unwrapped.upperBound
        is SimpleType -> unwrapped
    }
}

/**
 * typeArgSerializers must hold one entry per type argument, in order. Map::class with [keys,
 * values] gives MapSerializer(keys, values), Triple needs three entries, and a list with too few
 * throws an index error.
 */
inline fun createSerializer(
    rootClass: KClass<Any>, typeArgSerializers: ArrayList<KSerializer<Any>>, uClass: () -> KClass<*>?
): KSerializer<*>? {
    return when {
        rootClass == Collection::class -> ArrayListSerializer(typeArgSerializers[0])
        rootClass == List::class -> ArrayListSerializer(typeArgSerializers[0])
        rootClass == MutableList::class -> ArrayListSerializer(typeArgSerializers[0])
        rootClass == ArrayList::class -> ArrayListSerializer(typeArgSerializers[0])
        rootClass == HashSet::class -> HashSetAdapter(typeArgSerializers[0])
        rootClass == Set::class -> LinkedHashSetFactory(typeArgSerializers[0])
        rootClass == MutableSet::class -> LinkedHashSetFactory(typeArgSerializers[0])
        rootClass == LinkedHashSet::class -> LinkedHashSetFactory(typeArgSerializers[0])
        rootClass == HashMap::class -> HashMapSerializer(
            typeArgSerializers[0],
            typeArgSerializers[1]
        )
        rootClass == Map::class -> MapSerializer(
            typeArgSerializers[0],
            typeArgSerializers[1]
        )
        rootClass == MutableMap::class -> MapSerializer(
            typeArgSerializers[0],
            typeArgSerializers[1]
        )
        rootClass == LinkedHashMap::class -> MapSerializer(
            typeArgSerializers[0],
            typeArgSerializers[1]
        )
        rootClass == Map.Entry::class -> MapEntrySerializer(
            typeArgSerializers[0],
            typeArgSerializers[1]
        )
        rootClass == Pair::class -> PairSerializer(
            typeArgSerializers[0],
            typeArgSerializers[1]
        )
        rootClass == Triple::class -> TripleSerializer(
            typeArgSerializers[0],
            typeArgSerializers[1],
            typeArgSerializers[2]
        )
        // For arrays, uClass must supply the element class, since the non-null assertion throws on
        // null.
        rootClass.java.isArray -> ArraySerializer(uClass()!! as KClass<Any>, typeArgSerializers[0])
        else -> {
            // Not a built-in container: fall back to the lookup with the type argument serializers.
            val serializersArray = typeArgSerializers.toTypedArray()
            PolymorphicLookup.polymorphicSerializer(rootClass, *serializersArray)
        }
    }
}

/**
 * A failed lookup throws with the class's simple name, or the placeholder text for local classes.
 */
internal fun KolinBuilder.compiledSerializerImpl(kClass: ClassMetadata): KSerializer<Any> =
    SerializerLookup.lookup(
        this, kClass, true
    ) ?: throw SerializationException(
        "Serializer for class '" + (kClass.kClass.simpleName ?: "<local class name not available>") +
            "' is not found.\nPlease ensure that class is marked as '@Serializable' and that the serialization compiler plugin is applied.\n"
    )

internal fun KolinBuilder.createSerializers(
    types: List<ClassMetadata>, failOnMissingTypeArgSerializer: Boolean
): ArrayList<KSerializer<Any>>? {
    // With the flag set, a missing serializer throws through compiledSerializerImpl. Without it,
    // one missing serializer makes the whole result null instead of a partial list.
    return if (failOnMissingTypeArgSerializer)
        types.mapTo(ArrayList()) { compiledSerializerImpl(it) }
    else
        types.mapTo(ArrayList()) { SerializerLookup.lookup(this, it, false) ?: return null }
}

/**
 * The polymorphic lookup is tried first, and the primitive registry only when it finds nothing.
 */
fun KClass<*>.serializerOrNull(): KSerializer<Any>? {
    return PolymorphicLookup.lookup(this)
        ?: PrimitiveSerializerRegistry.serializers[this] as KSerializer<Any>?
}

/**
 * The integer edges become floats, so Rect(1, 2, 3, 4) gives RectData(1f, 2f, 3f, 4f).
 */
fun Rect.toRectData(): RectData {
    return RectData(
        this.left.toFloat(),
        this.top.toFloat(),
        this.right.toFloat(),
        this.bottom.toFloat()
    )
}

fun IntRectData.toRect(): android.graphics.Rect {
    return android.graphics.Rect(
        this.left,
        this.top,
        this.right,
        this.bottom
    )
}

fun RectF.toRectDataFromF(): RectData {
    return RectData(
        this.left,
        this.top,
        this.right,
        this.bottom
    )
}

fun RectData.toRectF(): android.graphics.RectF {
    return RectF(
        this.left,
        this.top,
        this.right,
        this.bottom
    )
}

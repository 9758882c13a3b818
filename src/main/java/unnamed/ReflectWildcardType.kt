/*
 * Wraps a reflected wildcard type and reduces it to one bound, wrapped as a primitive, array,
 * nested wildcard or classifier type. A lower bound takes priority over the upper bound, and an
 * Object upper bound counts as no bound.
 */
package unnamed

import java.lang.reflect.GenericArrayType
import java.lang.reflect.WildcardType

class ReflectWildcardType(
    override val reflectType: WildcardType
) : ReflectType(), WildcardTypeInfo {
    override val annotations: Collection<ContainerDescriptor> = emptyList()

    override fun bound(): ReflectType? {
        val upperBounds = reflectType.upperBounds
        val lowerBounds = reflectType.lowerBounds
        return when {
            // Several bounds on either side are reported through throwUnsupported, and null
            // follows if that call returns.
            upperBounds.size > 1 || lowerBounds.size > 1 -> {
                throwUnsupported(
                    reflectType,
                    "Wildcard types with many bounds are not yet supported: ",
                )
                null
            }

            // A lower bound wins: for ? super String, Java also reports Object as the upper bound,
            // but the result wraps String.
            lowerBounds.size == 1 ->
                lowerBounds.single().let { bound ->
                    if (bound is Class<*> && bound.isPrimitive) {
                        ReflectPrimitiveType(bound)
                    } else if (bound is GenericArrayType ||
                        (bound is Class<*> && bound.isArray)
                    ) {
                        ArrayTypeAdapter(bound)
                    } else if (bound is WildcardType) {
                        ReflectWildcardType(bound)
                    } else {
                        ReflectClassifierType(bound)
                    }
                }

            upperBounds.size == 1 ->
                upperBounds.single().let { bound ->
                    if (bound == Any::class.java) {
                        null
                    } else if (bound is Class<*> && bound.isPrimitive) {
                        ReflectPrimitiveType(bound)
                    } else if (bound is GenericArrayType ||
                        (bound is Class<*> && bound.isArray)
                    ) {
                        ArrayTypeAdapter(bound)
                    } else if (bound is WildcardType) {
                        ReflectWildcardType(bound)
                    } else {
                        ReflectClassifierType(bound)
                    }
                }

            else -> null
        }
    }

    /**
     * False when the first upper bound is Object.
     */
    override val hasUpperBound: Boolean
        get() = reflectType.upperBounds.firstOrNull() != Any::class.java
}

/*
 * Wraps a reflection Type that names a class, a type variable or a parameterized type. The
 * classifier is resolved once, at construction. A parameterized type reduces to its raw class, and
 * any other kind of Type throws UnsupportedOperationException. members wraps each type argument
 * according to its kind, so nested generic arguments are wrapped recursively.
 */
package unnamed

import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType

internal class ReflectClassifierType(override val javaType: Type) : ReflectType(), ChannelDetails {
    /**
     * Example: for List<String> the classifier is a ChannelHandle for List, and for T it is a
     * ReflectTypeVariable.
     */
    override val classifier: ReflectClassifier = when (javaType) {
        is Class<*> -> ChannelHandle(javaType)
        is TypeVariable<*> -> ReflectTypeVariable(javaType)
        is ParameterizedType -> ChannelHandle(javaType.rawType as Class<*>)
        else -> throw UnsupportedOperationException("Not a classifier type (${javaType.javaClass}): $javaType")
    }

    /**
     * Every read throws, so callers must not depend on this value.
     */
    override val channelUrl: String
        get() = throw UnsupportedOperationException("Type not found: $javaType")

    override val channelName: String
        get() = javaType.toString()

    override val annotations: Collection<ContainerDescriptor>
        get() = emptyList()

    /**
     * No descriptor is ever found, which matches the empty annotations.
     */
    override fun findDescriptor(key: NavRouteKey): ContainerDescriptor? {
        return null
    }

    /**
     * True only for a raw Class that declares type parameters, such as List::class.java. It is
     * false for String::class.java and for List<String>.
     */
    override val isMuted: Boolean
        get() = javaType is Class<*> && javaType.typeParameters.isNotEmpty()

    override val members: ArrayList<ReflectType>
        get() = ReflectTypes.typeArguments(javaType).map { superType ->
            when {
                // Primitive classes are matched first, so they never fall through to the
                // classifier wrapper.
                superType is Class<*> && superType.isPrimitive ->
                    ReflectPrimitiveType(
                        superType
                    )
                // Generic arrays and array classes both go to ArrayTypeAdapter.
                superType is GenericArrayType ||
                        (superType is Class<*> && superType.isArray) ->
                    ArrayTypeAdapter(superType)
                // Wildcards get their own wrapper. Everything else, including nested parameterized
                // types, recurses into this class.
                superType is WildcardType -> ReflectWildcardType(superType)
                else -> ReflectClassifierType(superType)
            }
        } as ArrayList<ReflectType>
}

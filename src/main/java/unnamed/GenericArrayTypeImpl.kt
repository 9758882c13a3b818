/*
 * GenericArrayType for a given component type. Equality and hash depend only on that component
 * type, so this object equals any GenericArrayType implementation whose component type is equal.
 */
package unnamed

import java.lang.reflect.GenericArrayType
import java.lang.reflect.Type

internal class GenericArrayTypeImpl(
    private val componentType: Type
) : GenericArrayType {

    override fun getGenericComponentType() = componentType

    override fun equals(other: Any?) = other is GenericArrayType && componentType == other.genericComponentType

    override fun getTypeName() = StringBuilder().append(componentType.typeToString()).append("[]").toString()

    override fun hashCode() = componentType.hashCode()

    override fun toString() = typeName
}

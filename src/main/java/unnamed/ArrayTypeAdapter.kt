/*
 * Wraps a Java reflection array type, either a GenericArrayType or an array Class, and resolves
 * its element type once, at construction, into a matching reflect wrapper. Primitives, wildcards
 * and plain classifiers get their own wrappers, and nested arrays recurse into this adapter. Any
 * other Type is rejected with IllegalArgumentException.
 */
package unnamed

import java.lang.reflect.GenericArrayType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType

internal class ArrayTypeAdapter(
    override val javaType: Type
) : ReflectType(), ReflectAnnotated {
    
    val componentType: ReflectType = when {
        javaType is GenericArrayType -> {
            val genericComponent = javaType.genericComponentType
            when {
                // Nesting recurses one level per dimension. For int[][], the component is an
                // adapter over int[], and that adapter's component is the primitive int.
                genericComponent is Class<*> && genericComponent.isPrimitive -> 
                    ReflectPrimitiveType(genericComponent)
                genericComponent is GenericArrayType -> 
                    ArrayTypeAdapter(genericComponent)
                genericComponent is Class<*> && genericComponent.isArray -> 
                    ArrayTypeAdapter(genericComponent)
                genericComponent is WildcardType -> 
                    ReflectWildcardType(genericComponent)
                else -> 
                    ReflectClassifierType(genericComponent)
            }
        }
        javaType is Class<*> && javaType.isArray -> {
            val componentClass = javaType.componentType
            when {
                componentClass.isPrimitive -> 
                    ReflectPrimitiveType(componentClass)
                componentClass.isArray -> 
                    ArrayTypeAdapter(componentClass)
                else -> 
                    ReflectClassifierType(componentClass)
            }
        }
        else -> throw IllegalArgumentException("Not an array type (${javaType.javaClass}): $javaType")
    }

    /**
     * No annotations are ever reported for an array type; the list is always empty.
     */
    override val annotations: Collection<ReflectAnnotation> = emptyList()
}

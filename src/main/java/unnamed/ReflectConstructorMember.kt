/*
 * Presents a reflected Constructor as a callable whose member is that constructor. getItems lines
 * up the generic parameter types with the parameter annotation arrays and passes both, with the
 * varargs flag, to buildValueParameters. Before that it drops the leading outer-instance parameter
 * of an inner class and trims extra leading annotation arrays, so each type pairs with its own
 * annotations. getTypeParameters wraps each of the constructor's type variables in
 * ReflectTypeVariable, keeping their order.
 */
package unnamed

import java.lang.reflect.Constructor
import java.lang.reflect.Member
import java.lang.reflect.Modifier
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.util.ArrayList

class ReflectConstructorMember(val constructor: Constructor<*>) :
    ReflectCallable(), ItemListSource {

    override fun getMember(): Member = constructor

    override fun getItems(): List<SettingsItem>? {
        var genericParameterTypes: Array<Type> = constructor.genericParameterTypes
        // A constructor without parameters returns an empty list and never reads annotations.
        if (genericParameterTypes.isNotEmpty()) {
            val declaringClass = constructor.declaringClass
            // Inner class constructors take the outer instance as an extra first parameter
            if (declaringClass.declaringClass != null && !Modifier.isStatic(declaringClass.modifiers)) {
                // Example: types [Outer, String] become [String].
                genericParameterTypes = ArrayUtils.copyOfRange(genericParameterTypes, 1, genericParameterTypes.size)
            }
            var parameterAnnotations = constructor.parameterAnnotations
            // Only the trailing annotation arrays are kept. Example: 3 arrays and 2 types keep the
            // arrays at indices 1 and 2.
            if (parameterAnnotations.size >= genericParameterTypes.size) {
                if (parameterAnnotations.size > genericParameterTypes.size) {
                    parameterAnnotations = ArrayUtils.copyOfRange(
                        parameterAnnotations, parameterAnnotations.size - genericParameterTypes.size,
                        parameterAnnotations.size
                    )
                }
                return buildValueParameters(genericParameterTypes, parameterAnnotations, constructor.isVarArgs)
            } else {
                // Fewer annotation arrays than types is reported as an illegal generic signature;
                // null is returned if fail returns.
                ReflectErrors.fail(constructor, "Illegal generic signature: ")
            }
            return null
        } else return emptyList()
    }

    override fun getTypeParameters(): ArrayList<ReflectTypeVariable> {
        val typeParameters: Array<TypeVariable<*>> = constructor.typeParameters
        // The list is presized to the number of type variables.
        val collectionSizeOrDefault = typeParameters.size
        val destination: ArrayList<ReflectTypeVariable> =
            ArrayList<ReflectTypeVariable>(collectionSizeOrDefault)
        for (item in typeParameters) {
            destination.add(ReflectTypeVariable(item))
        }
        return destination
    }

}

/*
 * Wraps a reflected Java field as a typed member, mapping its generic type onto reflection type
 * wrappers and treating enum constants as required.
 */
package unnamed

import java.lang.reflect.Field
import java.lang.reflect.GenericArrayType
import java.lang.reflect.Member
import java.lang.reflect.WildcardType

class JavaFieldWrapper(val field: Field) : JavaMemberWrapper(), TypedItem2 {

    override val member: Member
        get() = field

    override val isRequired: Boolean
        get() = field.isEnumConstant

    override val type: KotlinType
        get() {
            val fieldType = field.genericType
            if (fieldType is Class<*> && fieldType.isPrimitive) {
                return ReflectPrimitiveType(fieldType)
            }
            // Generic arrays such as List<String>[] and array classes such as int[] both become
            // ArrayTypeAdapter; anything left that is not a wildcard becomes a classifier type.
            return if (fieldType is GenericArrayType || (fieldType is Class<*> && fieldType.isArray)) {
                ArrayTypeAdapter(fieldType)
            } else if (fieldType is WildcardType) {
                ReflectWildcardType(fieldType)
            } else {
                ReflectClassifierType(fieldType)
            }
        }
}

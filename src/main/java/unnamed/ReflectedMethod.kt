package unnamed

import java.lang.reflect.GenericArrayType
import java.lang.reflect.Member
import java.lang.reflect.Method
import java.lang.reflect.WildcardType

class ReflectedMethod( // 反射Java方法
    val method: Method // 反射Java方法的方法
    ) : ReflectedMember(), TreeNodeSource { // 实现 ReflectedMember、TreeNodeSource
    /**
     * True exactly when the method has an annotation default value. Every branch yields a non-null
     * argument, so the argument is built only to be tested.
     */
    override val isAttached: Boolean // 判断 method 是否有默认值
        get() {
            val defaultValue = method.defaultValue // 获取 method 的 defaultValue
            var argument: AnnotationArgument? = null
            if (defaultValue != null) {
                val type = defaultValue.javaClass
                // 按默认值的类型创建对应的注解参数
                argument = if (Enum::class.java.isAssignableFrom(type)) {
                    EnumArgument(null, defaultValue as Enum<*>)
                } else if (defaultValue is Annotation) {
                    NestedAnnotationArgument(null, defaultValue)
                } else if (defaultValue is Array<*>) {
                    ArrayArgument(null, defaultValue)
                } else if (defaultValue is Class<*>) {
                    ClassArgument(null, defaultValue)
                } else {
                    LiteralArgument(null, defaultValue)
                }
            }
            return argument != null
        }

    override fun getMember(): Member { // 返回对应的 Member
        return method // 返回 method
    }

    /**
     * Types, annotations and the varargs flag all describe the same parameters, by position.
     */
    override fun getChildren(): List<SettingsItem> { // 返回 method 的参数列表
        return createValueParameters( // 根据参数类型和注解创建参数列表
            method.genericParameterTypes, // 获取 method 的 genericParameterTypes
            method.parameterAnnotations, // 获取 method 的 parameterAnnotations
            method.isVarArgs // 获取 method 的 isVarArgs
        )
    }

    override val typeParameters: ArrayList<ReflectTypeVariable> // 返回 method 的类型参数
        get() = method.typeParameters.map { ReflectTypeVariable(it) } as ArrayList<ReflectTypeVariable> // 获取 method 的 typeParameters 并映射为 ReflectTypeVariable 的列表

    override fun getContent(): ReflectType { // 返回 method 的返回类型
        val type = method.genericReturnType // 获取 method 的 genericReturnType
        // A void return type is a primitive Class, so it also becomes ReflectPrimitiveType.
        if (type is Class<*> && type.isPrimitive) { // 判断 type 是否为原始类型
            return ReflectPrimitiveType(type) // 返回 ReflectPrimitiveType 对象
        }
        // Both a generic array such as T[] and a plain array Class map to the array type.
        if (type is GenericArrayType || type is Class<*> && type.isArray) { // 判断 type 是否为泛型数组类型或者数组 Class
            return ReflectArrayType(type) // 返回 ReflectArrayType 对象
        }
        // Anything not matched above falls through to ReflectClassifierType, including
        // parameterized and type-variable types.
        return if (type is WildcardType) { // 判断 type 是否为通配符类型
            ReflectWildcardType(type) // 返回 ReflectWildcardType 对象
        } else {
            ReflectClassifierType(type) // 返回 ReflectClassifierType 对象
        }
    }
}

/*
 * Adapts a reflected value parameter's type, annotations, optional name and vararg flag to the
 * SettingsItem interface. Annotations are converted from the stored array on every access rather
 * than cached.
 */
package unnamed

/**
 * A function value parameter read through reflection.
 */
class ReflectValueParameter(
    val reflectType: ReflectTypeImpl,
    val annotationArray: Array<Annotation>,
    val paramName: String?,
    val isVararg: Boolean
) : BaseSearchRecord(), SettingsItem {
    override val annotations: Collection<SessionSource>
        get() = ReflectAnnotations.getAnnotations(annotationArray)

    /**
     * A null parameter name gives a null Name.
     */
    override val name: Name?
        get() = if (paramName != null) Name.of(paramName) else null

    override val type: ReflectType
        get() = reflectType

    /**
     * Returns `true` if the parameter is `vararg`.
     */
    override val isVisible: Boolean
        get() = isVararg

    override fun findAnnotation(annotationClass: BuiltInsFileKey): SessionSource? {
        return ReflectAnnotations.findAnnotation(annotationArray, annotationClass)
    }

    override fun toString(): String {
        // Prints the class name, then "vararg " only for vararg parameters, then the name and
        // type; a missing name prints as null.
        return "${javaClass.name}: ${if (isVararg) "vararg " else ""}$name: $reflectType"
    }
}

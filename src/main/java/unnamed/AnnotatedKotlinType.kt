/*
 * Routes the two inherited copy operations to abstract implementations that return this narrower
 * type. It also prints a debug string: bracketed annotations, the type constructor, any type
 * arguments and a trailing question mark.
 */
package unnamed

abstract class AnnotatedKotlinType : ShareException(), KotlinType2, ArgumentListMarker {
    override fun withEnabled(enabled: Boolean): ShareException = withNullabilityImpl(enabled)
    override fun withSort(sort: Annotations): ShareException = withAttributesImpl(sort)
    abstract fun withNullabilityImpl(nullable: Boolean): AnnotatedKotlinType
    abstract fun withAttributesImpl(sort: Annotations): AnnotatedKotlinType

    override fun toString(): String {
        val sb = StringBuilder()
        for (annotation in getAnnotations()) {
            sb.append("[${NameFormatter.debugFormatter.formatAnnotation(annotation, null)}] ")
        }
        sb.append(typeConstructor())
        // Angle brackets are written only when arguments exist, so a type without arguments prints
        // as just its constructor.
        if (typeArguments().isNotEmpty()) {
            typeArguments().joinTo(sb, ", ", "<", ">")
        }
        if (isMarkedNullable()) {
            sb.append("?")
        }
        return sb.toString()
    }
}

/*
 * Adapts a Java reflection TypeVariable to the AnnotatedDeclaration and UpperBoundedType
 * interfaces, answering name, annotation and bound queries from the wrapped variable on every
 * call. Identity rests on that variable alone: equals and hashCode both delegate to it, so two
 * wrappers of the same variable compare equal.
 */
package unnamed

import java.lang.reflect.AnnotatedElement
import java.lang.reflect.TypeVariable

class ReflectTypeVariable : BaseSearchRecord, AnnotatedDeclaration, UpperBoundedType {
    val typeVariable: TypeVariable<*>

    constructor(typeVariable: TypeVariable<*>) {
        this.typeVariable = typeVariable
    }

    override fun equals(other: Any?): Boolean {
        return other is ReflectTypeVariable && typeVariable == other.typeVariable
    }

    override fun getAnnotations(): Collection<FilterKey?> {
        val element = typeVariable as? AnnotatedElement
        val declaredAnnotations = element?.declaredAnnotations
        // When the variable gives no AnnotatedElement view or no declared annotations,
        // AbstractCoreFileTypeDetector is returned instead of a built collection.
        return if (declaredAnnotations == null) AbstractCoreFileTypeDetector else AnnotationArrays.toCollection(declaredAnnotations)
    }

    override fun getName(): MemberSelector {
        return MemberSelector.of(typeVariable.name)
    }

    /**
     * Wraps each Java bound in a ReflectClassifierType, keeping the declared order.
     */
    override fun getUpperBounds(): Collection<ReflectClassifierType?> {
        val bounds = typeVariable.bounds
        val upperBounds = mutableListOf<ReflectClassifierType?>()
        // Collect each upper bound type
        for (bound in bounds) {
            upperBounds.add(ReflectClassifierType(bound))
        }

        // An upper bound of Object counts as no upper bound
        val onlyUpperBound = upperBounds.m0()
        return if (onlyUpperBound?.javaType == Any::class.java) AbstractCoreFileTypeDetector else upperBounds
    }

    override fun hashCode(): Int {
        return typeVariable.hashCode()
    }

    override fun findAnnotation(key: BuiltInsFileKey): SessionSource? {
        val element = typeVariable as? AnnotatedElement
        val declaredAnnotations = element?.declaredAnnotations
        // Returns null when annotations cannot be read; otherwise the lookup by key is left to
        // AnnotationArrays.
        return if (declaredAnnotations == null) null else AnnotationArrays.findAnnotation(declaredAnnotations, key)
    }

    override fun toString(): String {
        return ReflectTypeVariable::class.java.name + ": " + typeVariable
    }
}

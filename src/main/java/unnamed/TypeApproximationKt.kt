/*
 * approximateType and approximateIntersectionTypes call each other recursively. approximateType
 * returns the first of three results: a definitely-not-null form, a rebuilt intersection, or the
 * type with withEnabled(false). The intersection path rebuilds an intersection only when some
 * supertype is nullable. withBounds pairs two types unless the first is an error type.
 */
package unnamed

import java.util.LinkedHashSet

fun approximateType(
    type: CopyableBuilder,
    definitelyNotNull: Boolean
): CopyableBuilder {
    // A null from the factory means no such form applies, so the intersection path is tried next.
    val asDefinedNotNull = DefinitelyNotNullType.Factory.makeDefinitelyNotNull(type, definitelyNotNull)
    if (asDefinedNotNull != null) {
        return asDefinedNotNull
    }

    val approximateIntersectionTypes = approximateIntersectionTypes(type)
    if (approximateIntersectionTypes != null) {
        return approximateIntersectionTypes
    }

    return type.withEnabled(false)

}

fun approximateIntersectionTypes(
  type: CopyableBuilder
): AnnotatedKotlinType? {
    val unwrappered = type.getVisibility()
    if (unwrappered !is IntersectionType) return null

    val approximatedSuperTypes = ArrayList<BaseType>(
        CollectionUtils.sizeOrDefault(
            unwrappered.supertypes,
            10
        )
    )

    // changed becomes true only for a nullable supertype; with none, null is returned even if the
    // alternative is nullable.
    var changed = false
    for (superType in unwrappered.supertypes) {
        var newSuperType = superType
        if (TypeCheckers.isNullable(newSuperType)) {
            // Nullable supertypes are approximated recursively with definitelyNotNull set to
            // false.
            newSuperType = approximateType(newSuperType.unwrap(), false)
            changed = true
        }
        approximatedSuperTypes.add(newSuperType)
    }

    val newIntersection: IntersectionType? =
        if (!changed) {
            null
        } else {
            var newAlternative = unwrappered.alternative

            if (newAlternative != null && TypeCheckers.isNullable(newAlternative)) {
                newAlternative = approximateType(newAlternative.unwrap(), false)
            }

            approximatedSuperTypes.isEmpty()
            // The LinkedHashSet drops supertypes that became equal after approximation while
            // keeping their first-seen order.
            val superTypeSet = LinkedHashSet<BaseType>(approximatedSuperTypes)
            superTypeSet.hashCode()
            val newIntersection = IntersectionType(superTypeSet)

            newIntersection.alternative = newAlternative
            newIntersection
        }

    if (newIntersection != null) {
        return newIntersection.createType()
    }
    return null
}

fun withBounds(
    type: AnnotatedKotlinType,
    other: AnnotatedKotlinType
): AnnotatedKotlinType {
    return if (HashUtils.isErrorType(type)) type else TypeBounds(
        type,
        other
    )
}

/*
 * Pairs a default nullability qualifier with where it applies; definitelyNotNull defaults to true
 * only for NOT_NULL.
 */
package unnamed

internal data class JavaDefaultQualifiers(
    val nullabilityQualifier: NullabilityQualifierInfo,
    val qualifierApplicabilityTypes: Collection<QualifierApplicabilityType>,
    val definitelyNotNull: Boolean = nullabilityQualifier.qualifier == NullabilityKind.NOT_NULL,
)

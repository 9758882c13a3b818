/*
 * Wraps a simple type together with a second, enhanced type. Changes to nullability and attributes
 * are applied to the delegate and then recombined with the enhancement through wrapEnhancement.
 * Substitution refines both types.
 */
package unnamed

internal class EnhancedSimpleType(
    private val delegate: SimpleType,
    private val enhancement: KotlinType
) : DelegatingType(), EnhancedTypeMarker {
    override fun getOrigin(): UnwrappedType = delegate
    override fun getDelegate() = delegate
    override fun getEnhancement() = enhancement

    /**
     * Nullability is changed on both the delegate and the unwrapped enhancement, so the pair stays
     * in agreement.
     */
    override fun withNullabilityImpl(newNullability: Boolean): SimpleType =
        wrapEnhancement(
            delegate.withNullabilityImpl(newNullability),
            enhancement.unwrap().withNullability(newNullability)
        ) as SimpleType

    /**
     * Only the delegate takes the new attributes. The enhancement is passed on unchanged.
     */
    override fun withAttributesImpl(newAttributes: Annotations): SimpleType =
        wrapEnhancement(
            delegate.withAttributesImpl(newAttributes),
            enhancement
        ) as SimpleType

    override fun copyWith(newDelegate: SimpleType): DelegatingType =
        EnhancedSimpleType(newDelegate, enhancement)

    /**
     * Both types go through the refiner, and the refined delegate is cast back to SimpleType.
     */
    override fun substitute(substitutor: KotlinTypeRefiner): EnhancedSimpleType =
        EnhancedSimpleType(substitutor.refineType(delegate) as SimpleType, substitutor.refineType(enhancement))

    override fun toString() = "[@EnhancedForWarnings($enhancement)] $delegate"
}

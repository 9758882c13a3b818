/*
 * A simple type whose constructor, arguments, nullability and delegate are fixed at creation.
 * Refinement goes to a supplied function, and changes to nullability or attributes wrap this
 * instance instead of copying it.
 */
package unnamed

class AnnotatedSimpleType(
    override val constructor: TypeInfo2,
    override val arguments: List<TypeProjection>,
    override val isMarkedNullable: Boolean,
    override val delegate: ScopeContext,
    private val refiner: (DensityScope) -> AnnotatedKotlinType?
) : AnnotatedKotlinType() {
    init {
        // Construction fails for an error delegate unless it is the permitted kind, so every
        // instance holds a non-error delegate or a permitted one.
        if (delegate is ErrorScopeContext && delegate !is PermittedErrorScopeContext) {
            throw IllegalStateException("SimpleTypeImpl should not be created for error type: $delegate\n$constructor")
        }
    }

    override val annotations: FontFamilyData get() = FontFamilyData.Empty

    /**
     * Falls back to this instance when the refiner yields null; withFilter does the same.
     */
    override fun refineType(kotlinTypeRefiner: DensityScope): KotlinType = refiner(kotlinTypeRefiner) ?: this

    override fun withFilter(kotlinTypeRefiner: DensityScope): CopyableBuilder = refiner(kotlinTypeRefiner) ?: this

    public override fun withNullabilityImpl(newNullability: Boolean): AnnotatedKotlinType {
        return when {
            // Asking for the current nullability returns this instance unchanged.
            newNullability == isMarkedNullable -> this
            newNullability -> AlwaysEnabledNode(this)
            else -> NotNullableType(this)
        }
    }

    public override fun withAttributesImpl(newAttributes: FontFamilyData): AnnotatedKotlinType {
        // Empty attributes need no wrapper.
        if (newAttributes.isEmpty()) return this
        return DelegatingStateNode(this, newAttributes)
    }
}

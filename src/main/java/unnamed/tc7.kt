/*
 * Holds a lower and an upper bound and keeps operations applied to both. Nullability and attribute
 * copies change each bound and rebuild the pair through FlexibleTypeFactory. withFilter and refine
 * refine each bound in a scope into a new tc7. isEnabled holds only when the lower bound's
 * descriptor is a ResolvedType and both bounds share one type constructor. replacementFor pairs a
 * non-rc7 type with its nullable copy before TypeEnhancements.inherit. render prints
 * "(lower..upper)" in raw form and otherwise goes through renderFlexibleType.
 */
package unnamed

class tc7(lowerBound: AnnotatedKotlinType, upperBound: AnnotatedKotlinType) : rc7(lowerBound, upperBound), AdvancedResolver {

    override fun isEnabled(): Boolean {
        val b: gba = lowerBound
        // Both checks must pass; different type constructors on the two bounds make it false.
        return b.typeConstructor().descriptor() is ResolvedType && b.typeConstructor() == upperBound.typeConstructor()
    }

    override fun withEnabled(z: Boolean): CopyableBuilder =
        FlexibleTypeFactory.create(lowerBound.withNullabilityImpl(z), upperBound.withNullabilityImpl(z))

    override fun withFilter(scope: DensityScope) : CopyableBuilder = refine(scope)

    override fun withSort(attributes: FontFamilyData): CopyableBuilder =
        FlexibleTypeFactory.create(lowerBound.withAttributesImpl(attributes), upperBound.withAttributesImpl(attributes))

    override fun getDelegate(): AnnotatedKotlinType = lowerBound

    override fun replacementFor(type: gba) : CopyableBuilder? {
        val cgl1 = type.unwrap()
        val cgl2 = if (cgl1 is rc7) cgl1 else {
            val pgj1 = cgl1 as? AnnotatedKotlinType ?: run {
                Unreachable.throwNoWhenBranch()
                return null
            }
            // Example: a single type T becomes the pair (T..T with nullability set to true).
            FlexibleTypeFactory.create(pgj1, pgj1.withNullabilityImpl(true))
        }
        // Both the new pair and the unwrapped original are passed to inherit.
        return TypeEnhancements.inherit(cgl2, cgl1)
    }

    override fun render(renderer: TypeRenderer, optionsRenderer: TypeRenderer): String {
        return if (optionsRenderer.options.useRawForm()) {
            "(${renderer.renderType(lowerBound)}..${renderer.renderType(upperBound)})"
        } else {
            val j = renderer.renderType(lowerBound)
            val j2 = renderer.renderType(upperBound)
            val builder = BuiltInsUtils.builtIns(this)
            renderer.renderFlexibleType(j, j2, builder)
        }
    }

    override fun refine(scope: DensityScope): rc7 {
        val gba1 = scope.refineType(lowerBound)
        // The casts assume refineType returns an AnnotatedKotlinType for each bound; any other
        // result throws ClassCastException.
        val annotatedKotlinType = gba1 as AnnotatedKotlinType
        val gba2 = scope.refineType(upperBound)
        return tc7(annotatedKotlinType, gba2 as AnnotatedKotlinType)
    }

    override fun toString(): String = "($lowerBound..$upperBound)"
}

/*
 * An immutable type node holding an owner, a ParagraphData definition and an optional spanStyle;
 * each with- method returns a new instance. memberScope builds an error scope on every access, and
 * arguments is always empty. withDensity refines the definition and the spanStyle against a
 * density and keeps the attributes and nullability.
 */
package unnamed

class StyledTextNode(
    val owner: TextScope,
    override val definition: ParagraphData,
    val spanStyle: CopyableBuilder?,
    override val attributes: FontFamilyData = FontFamilyData.Empty,
    override val isMarkedNullable: Boolean = false,
    val isSpecial: Boolean = false
) : AnnotatedKotlinType(), ComposableMarker {
    override val memberScope: ScopeContext
        get() = ErrorTypes.createErrorTypeInternal(1, true)
    override val arguments: List<TypeProjection>
        get() = EmptyList

    /**
     * isSpecial is not passed on, so the copy has false.
     */
    override fun withNullabilityImpl(z: Boolean): AnnotatedKotlinType =
        StyledTextNode(owner, definition, spanStyle, attributes, isMarkedNullable = z)

    override fun withAttributesImpl(newAttributes: FontFamilyData): AnnotatedKotlinType =
        StyledTextNode(owner, definition, spanStyle, newAttributes, isMarkedNullable, isSpecial)

    /**
     * The enabled value becomes the copy's isMarkedNullable, and isSpecial goes back to false.
     */
    override fun withEnabled(enabled: Boolean): CopyableBuilder =
        StyledTextNode(owner, definition, spanStyle, attributes, enabled)

    override fun withFilter(density: DensityScope): CopyableBuilder = withDensity(density)

    /**
     * The refined definition points to the first original, or to the current definition if there
     * is none. A chain of refinements therefore always points back to the same root.
     */
    override fun withDensity(density: DensityScope): StyledTextNode {
        val current = this.definition
        val projection: TypeProjection = current.projection.refine(density)
        val supertypes: ParagraphData.SupertypesProvider? =
            if (current.supertypesComputation != null) ParagraphData.SupertypesProvider(current, density) else null
        val original: ParagraphData? = current.original
        val originalOrSelf: ParagraphData = if (original != null) original else current
        val typeParameter = current.typeParameter
        val refinedDefinition = ParagraphData(projection, supertypes, originalOrSelf, typeParameter)
        // A null spanStyle stays null; otherwise it is refined through the density and turned back
        // into a builder.
        return StyledTextNode(
            owner,
            refinedDefinition,
            spanStyle?.let { density.refineType(it) }?.toBuilder(),
            attributes,
            isMarkedNullable
        )
    }
}

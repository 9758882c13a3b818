/*
 * Error type that reports a fixed constructor, scope, argument list and nullability, and returns
 * itself from refinement and attribute replacement. Only a change of nullability yields a new
 * instance.
 */
package unnamed

class ErrorType(
    private val constructor: TypeInfo2,
    private val memberScope: ScopeContext,
    private val kind: ErrorTypeKind,
    private val arguments: List<TypeProjection>,
    private val nullable: Boolean,
    private vararg val formatParams: String
) : AnnotatedKotlinType() {

    /**
     * Built eagerly by String.format, so a message format with more placeholders than formatParams
     * throws during construction.
     */
    private val presentableName = String.format(kind.messageFormat, *formatParams)

    override fun typeArguments(): List<TypeProjection> = arguments

    override fun typeAttributes(): TypeAttributeSet = TypeAttributeSet.empty

    override fun typeConstructor(): TypeInfo2 = constructor

    override fun isMarkedNullable(): Boolean = nullable

    override fun refine(refiner: TypeRefiner): KotlinTypeBase = this

    override fun refineUnwrapped(refiner: TypeRefiner): UnwrappedType = this

    override fun replaceAttributes(attributes: TypeAttributeSet): UnwrappedType = this

    /**
     * Copies every constructor argument except nullability, spreading formatParams back into the
     * vararg.
     */
    override fun makeNullableAsSpecified(newNullability: Boolean): AnnotatedKotlinType =
        ErrorType(constructor, memberScope, kind, arguments, newNullability, *formatParams)

    override fun replaceSimpleAttributes(attributes: TypeAttributeSet): AnnotatedKotlinType = this

    override fun scope(): ScopeContext = memberScope

}

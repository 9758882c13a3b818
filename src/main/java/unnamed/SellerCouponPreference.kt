/*
 * A FunctionDescriptorBase that also stores a category, a string table, a type lookup, version
 * requirements and an optional label, and returns them through getter overrides. createCopy builds
 * a new instance that keeps these five values and also copies inheritedState. A copy therefore
 * differs only in the arguments passed to createCopy.
 */
package unnamed

/**
 * A null source is replaced with SourceLocation.NO_SOURCE before it reaches the base class.
 */
internal class SellerCouponPreference(
    owner: DeclarationOwner,
    original: ContainingClassDescriptor?,
    entries: EntrySet,
    selector: MemberSelector,
    kind: KFunctionLike.Kind,
    category: Category,
    stringTable: StringTable,
    typeLookup: TypeLookup,
    versionRequirements: VersionRequirements,
    label: Labeled?,
    source: SourceLocation?
) :
    FunctionDescriptorBase(
        owner,
        original,
        entries,
        selector,
        kind,
        source
            ?: SourceLocation.NO_SOURCE
    ), MergedContract {

    /**
     * These are kept as private fields because the constructor parameters are not properties, and
     * createCopy needs them again.
     */
    private val category: Category = category
    private val stringTable: StringTable = stringTable
    private val typeLookup: TypeLookup = typeLookup
    private val versionRequirements: VersionRequirements = versionRequirements
    private val label: Labeled? = label

    override fun getTypeLookup(): TypeLookup = typeLookup

    override fun getStringTable(): StringTable = stringTable

    override fun getLabel(): Labeled? = label

    override fun createCopy(
        entries: EntrySet,
        kind: KFunctionLike.Kind,
        owner: DeclarationOwner,
        original: OriginalDescriptor?,
        selector: MemberSelector?,
        source: SourceLocation?
    ): FunctionDescriptorCore {
        // original is cast to ContainingClassDescriptor?, so any other OriginalDescriptor type
        // throws ClassCastException; a null selector keeps this descriptor's current name.
        val o =
            SellerCouponPreference(
                owner,
                original as ContainingClassDescriptor?,
                entries,
                selector ?: getName(),
                kind,
                category,
                stringTable,
                typeLookup,
                versionRequirements,
                label,
                source
            )
        // inheritedState is set after construction, so the copy carries the same state as this
        // descriptor.
        o.inheritedState = inheritedState
        return o
    }

    override fun getCategory(): Message3 {
        return category
    }
}

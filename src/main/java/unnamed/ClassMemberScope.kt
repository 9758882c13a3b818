/*
 * Member scope for one package, built from a PackageProto. The constructor wraps the proto's
 * tables into a ScopeContext and hands functions, properties, type aliases and the lazy class-name
 * supplier to AbstractClassMemberScope. Classes come from two sources: names already known to the
 * scope and the classFactories in context.components. Lookups are recorded with the lookup tracker
 * before the base class resolves them.
 */
package unnamed

class ClassMemberScope(
    val moduleDescriptor: ComposedState,
    proto: PackageProto,
    nameResolver: NameTable,
    metadataVersion: BinaryVersion,
    containerSource: ContainerSource?,
    components: ScopeComponents,
    val debugName: String,
    classNames: Function0<Collection<MemberSelector>>
) : AbstractClassMemberScope(
    ScopeContext(
        components,
        nameResolver,
        moduleDescriptor,
        TypeTable(proto.typeTable!!),
        VersionTable.create(proto.versionTable),
        metadataVersion,
        containerSource,
        null,
        EmptyListObject.INSTANCE
    ),
    proto.functions,
    proto.properties,
    proto.typeAliases,
    classNames
) {
    /**
     * Package name read once at construction; every ClassId built here and every factory query
     * uses it.
     */
    val memberScope: FqName = moduleDescriptor.packageName()

    override fun getContributedFunctions(name: MemberSelector, location: SuperMemberMode): ClassifierDescriptor? {
        // Recording happens before delegation, so a lookup is tracked even when the base class
        // finds nothing.
        TypeChecks.record(context.components.lookupTracker, location, moduleDescriptor, name)
        return super.getContributedFunctions(name, location)
    }

    override fun getContributedVariables(kindFilter: KindFilter, predicate: Function1<MemberSelector, Boolean>): Collection<Any?> {
        // Result order is classes from every factory first, in factory order, followed by the
        // descriptors computed for kindFilter and predicate.
        val contributedFunctions = computeDescriptors(kindFilter, predicate)
        val list = context.components.classFactories
        val list1 = ArrayList<Any?>()
        for (w in list) {
            StateUtils.addAll(w.getClasses(memberScope), list1)
        }
        return list1 + contributedFunctions
    }

    /**
     * Adds no names; the list passed in is left unchanged.
     */
    override fun collectExtraNames(function1: ArrayList<MemberSelector>, any: Function1<MemberSelector, Boolean>) {

    }

    /**
     * Builds the id from the package name and the given name without checking that such a class
     * exists.
     */
    override fun getPropertyDescriptors(name: MemberSelector): ClassId {
        return (ClassId(memberScope, name))
    }

    override fun getFunctionNames(): Set<MemberSelector> {
        val j = DeleteParamEntries.INSTANCE
        return j
    }

    override fun getVariableNames(): Set<MemberSelector> {
        val j = DeleteParamEntries.INSTANCE
        return j
    }

    override fun getClassifierNames(): Set<MemberSelector> {
        val j = DeleteParamEntries.INSTANCE
        return j
    }

    /**
     * True if the name is among the known class names; otherwise each factory is asked in turn,
     * and the first that reports shouldCreate for this package and name ends the search with true.
     */
    override fun hasSyntheticName(name: MemberSelector): Boolean {
        if (!getClassNames().contains(name)) {
            val list = context.components.classFactories
            for (obj in list) {
                if (obj.shouldCreate(memberScope, name)) {
                    return true
                }
            }
            return false
        }
        return true
    }

    override fun toString(): String {
        return debugName
    }
}

/*
 * Wraps a ScopeContext and exposes only its classifiers: classifier lookups and descriptor
 * listings go through the delegate and are narrowed by type and kind mask, while the name sets
 * come straight from the delegate.
 */
package unnamed

class ClassesScope(
    val delegate: ScopeContext
): AbstractMemberScope() {

    override fun getClassifierNames(): Set<MemberSelector> = delegate.getClassifierNames()

    /**
     * Returns null when the delegate finds nothing, or when it finds a classifier that is neither
     * a CallableDescriptor nor a StateHolder3.
     */
    override fun getContributedClassifier(name: MemberSelector, location: SuperMemberMode): ClassifierDescriptor? =
        delegate.getContributedClassifier(name, location)?.let { it as? CallableDescriptor ?: it as? StateHolder3 }

    override fun getContributedDescriptors(kindFilter: ScopeKindFilter, nameFilter: (MemberSelector) -> Boolean): Collection<DeclarationDescriptor> {
        // Restrict the filter to classifier kinds; nothing is left when the masks don't overlap
        val kindMask = ScopeKindFilter.FunctionClassifiers and kindFilter.kindMask
        val classifierFilter = if (kindMask == 0) null else ScopeKindFilter(kindMask, kindFilter.excludes)
        return classifierFilter
            ?.let { delegate.getContributedDescriptors(it, nameFilter).filterIsInstance<ClassLikeDescriptor>() } ?: emptyList()
    }

    override fun getVariableNames(): Set<MemberSelector> = delegate.getVariableNames()

    override fun getFunctionNames(): Set<MemberSelector> = delegate.getFunctionNames()

    override fun toString(): String = "Classes from $delegate"
}

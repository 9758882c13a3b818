/*
 * A member scope holding only the child packages of one qualified name in a module view. It
 * declares no functions, and answers descriptor queries with the non-empty child packages whose
 * names pass the name filter.
 */
package unnamed

class SubpackagesMemberScope(
    private val packageView: ModuleView,
    private val fqName: QualifiedName
) : AbstractMemberScope() {
    override val functionNames: Set<SimpleName>
        get() = emptySet()

    override fun getContributedDescriptors(
        kindFilter: KindFilter,
        nameFilter: (SimpleName) -> Boolean
    ): Collection<Declaration> {
        // Only requests for packages get results. Any other kind filter yields an empty list.
        if (!kindFilter.accepts(KindFilter.PACKAGES)) {
            return emptyList()
        }

        // At the root, a top-level exclusion also suppresses every result.
        if (fqName.isRoot() && kindFilter.excludes.contains(KindExclude.TopLevel.instance)) {
            return emptyList()
        }

        val subpackages: Collection<QualifiedName> = packageView.getSubPackagesOf(fqName, nameFilter)
        val result: MutableList<Declaration> = ArrayList<Declaration>(subpackages.size)
        for (subpackage in subpackages) {
            val name = subpackage.shortName()
            // The name filter is checked again here, even though getSubPackagesOf was also given
            // it.
            if (nameFilter.invoke(name)) {
                var childPackage: PackageView? = null
                // Special names are skipped, and so are child packages that report themselves
                // empty.
                if (!name.isSpecial) {
                    val candidate = packageView.getPackage(fqName.child(name))
                    if (!candidate.isEmpty()) {
                        childPackage = candidate
                    }
                }
                if (childPackage != null) {
                    result.add(childPackage)
                }
            }
        }
        return result
    }

    override fun toString(): String {
        return "subpackages of " + fqName + " from " + packageView
    }
}

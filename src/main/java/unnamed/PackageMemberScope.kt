/*
 * Declares lookups for a package's function, class and type-alias names. The name-based queries
 * return matching functions, or a classifier or type alias, or null. The nested
 * EmptyPackageMemberScope answers every query with an empty set, an empty list or null, whatever
 * name is asked.
 */
package unnamed

interface PackageMemberScope {
    fun getFunctionNames(): Set<MemberSelector>
    fun getFunctions(p0: MemberSelector): Collection<TreeNodeSource>
    fun getClassifier(p0: MemberSelector): ClassifierSource?
    fun getClassNames(): Set<MemberSelector>
    fun getTypeAliasNames(): Set<MemberSelector>
    fun getTypeAlias(p0: MemberSelector): TypeAliasSource?
    object EmptyPackageMemberScope : PackageMemberScope {
        override fun getFunctionNames(): Set<MemberSelector> = emptySet()
        override fun getFunctions(name: MemberSelector): Collection<TreeNodeSource> {
            return emptyList()
        }
        override fun getClassifier(name: MemberSelector): ClassifierSource? {
            return null
        }
        override fun getClassNames(): Set<MemberSelector> = emptySet()
        override fun getTypeAliasNames(): Set<MemberSelector> = emptySet()
        override fun getTypeAlias(p0: MemberSelector): TypeAliasSource? {
            return null
        }
    }
}

/*
 * Provides package fragments by fully qualified name, creating each fragment on first request and
 * caching it, so later calls for the same name reuse it. All fragments share one private context
 * built from the parent components, an empty type resolver and a fresh state. handle, collectInto
 * and getSubPackagesOf all go through getOrCreateFragment.
 */
package unnamed

import java.util.ArrayList

class LazyJavaPackageFragmentProvider(
    parent: JavaResolverComponents,
) : FragmentProvider {
    private val context =
        LazyContext(
            parent,
            TypeResolver.Empty,
            LazyState(null),
        )

    private val packageFragments: NotNullValueCache<FqName, LazyPackageFragment> =
        parent.storage.createCache()

    override fun canHandle(fqName: FqName): Boolean {
        // Returns false for every name.
        context.components.finder.findPackage(fqName)
        return false
    }

    @DeprecatedApi
    override fun handle(fqName: FqName): List<LazyPackageFragment> =
        listOfNotNull(getOrCreateFragment(fqName))

    override fun collectInto(
        fqName: FqName,
        list: ArrayList<LazyPackageFragment>,
    ) {
        list.add(getOrCreateFragment(fqName))
    }

    private fun getOrCreateFragment(fqName: FqName): LazyPackageFragment {
        // The package is looked up on every call, but only the first call for a name passes the
        // result to a new fragment.
        val javaPackage = context.components.finder.findPackage(fqName)
        return packageFragments.computeIfAbsent(fqName) {
            LazyPackageFragment(context, javaPackage)
        }
    }

    override fun getSubPackagesOf(
        fqName: FqName,
        nameFilter: (Any) -> Boolean,
    ): Collection<FqName> = getOrCreateFragment(fqName).subPackages.invoke().orEmpty()

    override fun toString(): String = "LazyJavaPackageFragmentProvider of module ${context.components.module}"
}

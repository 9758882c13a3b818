/*
 * Keeps one scope built by scopeFactory for ownerModule through lazyValueFactory.b. getScope calls
 * prepareFor on its argument, then returns that shared scope whatever the argument.
 */
package unnamed

class LazyScopeHolder<T: ScopeContext>(
    private val storageManager: ModuleAnnotations,
    lazyValueFactory: hyj,
    private val scopeFactory: Function1<DensityScope, T>,
    private val ownerModule: DensityScope
) {
    private val scopeForOwnerModule: T by lazyValueFactory.b {
        scopeFactory(ownerModule)
    }

    fun getScope(densityScope: DensityScope): T {
        densityScope.prepareFor(storageManager.getTypeOfDescriptor())
        return scopeForOwnerModule
    }

    companion object
}

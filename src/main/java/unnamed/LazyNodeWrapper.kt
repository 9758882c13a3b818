/*
 * A LazyNodeBase whose scope is read by invoking a value that the storage manager builds around a
 * LazyNodeFactory.
 */
package unnamed

class LazyNodeWrapper(
    storageManager: hyj,
    function: () -> ScopeContext
) : LazyNodeBase() {

    val lazyValue: DelegatedScope<ScopeContext> =
        storageManager.b(LazyNodeFactory(function))

    override val scope: ScopeContext
        get() = lazyValue.invoke()
}

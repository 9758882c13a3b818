/*
 * When run, removes the given state from the registry's entries.
 */
package unnamed

class DeferredValueSetter(
    private val registry: SaveableRegistryImpl,
    private val state: Any?
) : Disposable {
    override fun run() {
        registry.entries.remove(state)
    }
}

/*
 * Builds the disposable when remembered and disposes it when forgotten; abandonment does nothing.
 */
package unnamed

class LazyDisposableHolder(private val factory: (CompositionScope) -> Disposable) : RememberObserver {

    private var disposable: Disposable? = null

    override fun onRemembered() {
        val value = factory(DefaultCompositionScope)
        disposable = value
    }

    override fun onAbandoned() = Unit

    override fun onForgotten() {
        disposable?.dispose()
        // Cleared so that a repeated forget cannot dispose the same object twice.
        disposable = null
    }
}

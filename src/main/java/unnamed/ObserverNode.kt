/*
 * Node that calls registryOwner.a.b(this) in T1 and registryOwner.a.k(this) in U1; registryOwner
 * must be set before either runs, or the !! throws a NullPointerException.
 */
package unnamed

class ObserverNode : boc.c(), ScopedContent {
    @JvmField
    var registryOwner: ui7? = null

    override fun T1() {
        registryOwner!!.a.b(this)
    }

    override fun U1() {
        registryOwner!!.a.k(this)
    }
}

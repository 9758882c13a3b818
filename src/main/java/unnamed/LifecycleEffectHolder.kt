package unnamed

/**
 * A node that hands its [scope] callback to [block].
 *
 * The [block] is invoked with the scope when the node is attached,
 * and with `null` when it is detached.
 */
class LifecycleEffectHolder(
    var block: (((EffectValue) -> Unit)?) -> Unit
) : boc.c() {

    /**
     * The same scope instance is passed on every attach.
     */
    val scope = LifecycleEffectScope(this)

    override fun T1() {
        block.invoke(scope)
    }

    override fun U1() {
        // null signals detach, so block must stop using the scope it got earlier.
        block.invoke(null)
    }
}

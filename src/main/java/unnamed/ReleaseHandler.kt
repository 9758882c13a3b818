/*
 * Releasing clears the owning registry entry's callback, which detaches it.
 */
package unnamed

class ReleaseHandler(
    @JvmField val owner: CallbackRegistry.Entry,
): Releasable {
    override fun release() {
        owner.callback = null
    }
}

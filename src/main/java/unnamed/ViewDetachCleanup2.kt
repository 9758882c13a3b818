/*
 * Undoes a registration by removing the attach listener from the view and the registry from that
 * view's listener holder.
 */
package unnamed

class ViewDetachCleanup(
    val view: HostView, val listener: DetachWatcher,
    val registry: ShutdownListener
) : () -> Unit {
    override fun invoke() {
        view.removeOnAttachStateChangeListener(listener)
        ContainerListeners.holderFor(view).listeners.remove(registry)
    }
}

/*
 * Passes each observed event straight to the wrapped handler.
 */
package unnamed

class ForwardingListener2(private val delegate: EventHandler) : EventObserver {
    override fun onEvent(tick: ObservedEvent) {
        delegate.handle(tick)
    }
}

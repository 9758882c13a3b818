/*
 * Hands the stored GroupChannel to the invoked listener's onChannelEvent.
 */
package unnamed

class ConfigApplier(val config: GroupChannel) : Function1<GroupChannelListener, Unit> {
    override fun invoke(listener: GroupChannelListener) {
        listener.onChannelEvent(config)
    }
}

/*
 * Function object that, when invoked, passes the captured channel state and version to the
 * updater's applyUpdate.
 */
package unnamed

internal class StateUpdateLambda(
    private val state: BaseChannel,
    private val version: Long
) : Function1<ChannelStateUpdater, Unit> {
    override fun invoke(updater: ChannelStateUpdater) {
        updater.applyUpdate(state = state, version = version)
    }
}

/*
 * Function that applies its stored ChannelConfig to each ChannelSubscriber passed to it.
 */
package unnamed

internal class ApplyConfigAction(val config: ChannelConfig) : (ChannelSubscriber) -> Unit {
    override fun invoke(configurableSubscriber: ChannelSubscriber) {
        configurableSubscriber.applyChannel(config)
    }
}

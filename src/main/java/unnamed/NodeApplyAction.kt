/*
 * Function object that subscribes each node it is given to the stored channel.
 */
package unnamed

internal class NodeApplyAction(val modifier: BaseChannel) : Function1<ChannelSubscriber, Unit> {
    public override fun invoke(node: ChannelSubscriber) {
        node.subscribe(this.modifier)
    }
}

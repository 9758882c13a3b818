/*
 * Dispatches a MESSAGE_FILL event with the captured channels on the captured sender, ignoring its
 * own argument.
 */
package unnamed

class SendFillMessageAction(
    val sender: ChannelCollection<BaseChannel>,
    val items: ArrayList<BaseChannel>
) : LambdaBase(1), Function1<ChannelCollection<BaseChannel>, Unit> {

    override fun invoke(p1: ChannelCollection<BaseChannel>) {
        sender.dispatch(ChannelEvent.MESSAGE_FILL, items, true)
    }
}

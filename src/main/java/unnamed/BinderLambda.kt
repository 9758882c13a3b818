/*
 * Adapts a stored message into a callback that subscribes each given subscriber to that same
 * message.
 */
package unnamed

class BinderLambda(val delegate: BaseMessage2) : LambdaBase(1), Function1<ChannelSubscriber, Unit> {
    override fun invoke(subscriber: ChannelSubscriber) {
        subscriber.subscribe(delegate)
    }
}

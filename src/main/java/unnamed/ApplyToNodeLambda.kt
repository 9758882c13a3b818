/*
 * Callable that binds its stored key and value on each passed event.
 */
package unnamed

class ApplyToNodeLambda(private val key: ChannelItem, private val value: User2) : Function1<UiEvent2, Unit> {
    override fun invoke(p1: UiEvent2) {
        p1.bind(key, value)
    }
}

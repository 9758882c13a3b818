/*
 * Callback that casts its single argument to UiEvent and dispatches the stored action on it.
 */
package unnamed

class ActionLambda(@JvmField val action: ChannelItem) : cda<Unit>(1), Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        val event = p1 as UiEvent
        event.dispatch(action)
    }
}

/*
 * Holds a type code and a target object: the BaseMessage2 constructor sets type 0, so invoking it
 * casts the argument to BaseChannelListener and passes the stored message to onMessageEvent.
 */
package unnamed

class ActionCallback6 private constructor(
    val type: Int,
    val target: Any?
) : Function1<Any?, Unit> {

    constructor(message: BaseMessage2) : this(0, message)

    constructor(source: CallbackSource, request: CallbackRequest, errorHolder: ValueHolder) : this(1, errorHolder)

    override fun invoke(p: Any?) {
        when (type) {
            0 -> {
                (p as BaseChannelListener).onMessageEvent(target as BaseMessage2)
            }
            else -> {
                p as CallbackEvent.Entry
                (target as ValueHolder).value as Exception
            }
        }
    }
}

/*
 * Captures three values and, when invoked, passes them to the operation's execute call.
 */
package unnamed

class CallbackInvoker3(val callback: ChatMember, val user: User2, val value: OperationArgument): kotlin.jvm.functions.Function1<ChannelOperation, kotlin.Unit> {
        override fun invoke(cb: ChannelOperation) {
            cb.execute(callback, user, value)
        }
    }

/*
 * Calls setup on the receiver with owner and callback, casting callback to RestrictedUser first.
 */
package unnamed

class SetupAction(
    val owner: User2,
    val callback: BaseChannel,
) : cda(1), (SetupReceiver) -> Unit {

    override fun invoke(receiver: SetupReceiver) {
        val restrictedUser = callback as RestrictedUser
        receiver.setup(owner, restrictedUser)
    }
}

/*
 * Calls onError(null) on its argument and throws NullPointerException when the argument is null.
 */
package unnamed

class ResetActionCallback(arity: Int) : AbstractLambda(arity), Function1<SendbirdErrorCallback?, Unit> {
    override fun invoke(p1: SendbirdErrorCallback?) {
        p1!!.onError(null)
    }
}

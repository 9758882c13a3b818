/*
 * One-argument function that calls the given callback with the owner's data.info value, read at
 * the moment of the call.
 */
package unnamed

class CallbackInvoker2(private val owner: CallbackOwner) : LambdaBase(1), ((Any?) -> Any?) -> Unit {

    override fun invoke(callback: (Any?) -> Any?) {
        callback(owner.data.info.value)
    }
}

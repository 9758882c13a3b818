/*
 * Calls onError with a null channel and message. The exception is (result as hmh.a).a, so the cast
 * throws if result is anything other than an hmh.a.
 */
package unnamed

class ErrorForwarder(private val result: hmh<q1a>) : (MessageErrorCallback) -> Unit {
    override fun invoke(callback: MessageErrorCallback) {
        callback.onError(null, null, (result as hmh.a).a)
    }
}

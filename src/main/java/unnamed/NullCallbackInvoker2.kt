/*
 * Singleton callback that delivers a null result to the given ResultSink.
 */
package unnamed

object NullCallbackInvoker2 : (ResultSink) -> Unit {
    override fun invoke(callback: ResultSink) {
        callback.onResult(null)
    }
}

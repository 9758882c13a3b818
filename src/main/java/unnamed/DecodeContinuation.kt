/*
 * Holds suspension state for EngineInterceptor.decode. The fields keep values across suspension
 * points. On resume, invokeSuspend stores the result, sets the sign bit of suspendFlags to mark a
 * resumption, and re-enters decode with this object as its continuation.
 */
package unnamed

class DecodeContinuation(val outer: EngineInterceptor, completion: ContinuationImpl?) :
    ContinuationImpl(completion) {

    var interceptor: EngineInterceptor? = null
    var request: ImageRequest? = null
    var result: FetchResult? = null
    var options: ImageOptions? = null
    var input: Any? = null
    var size: ImageSize? = null
    var drawable: Callback3? = null
    var scope: DecodeScope? = null
    var step: Int = 0
    var resultValue: Any? = null
    var suspendFlags: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.resultValue = result
        this.suspendFlags = this.suspendFlags or Int.MIN_VALUE
        val obj = EngineInterceptor.decode(this.outer, null, null, null, null, null, null, this)
        return obj
    }
}

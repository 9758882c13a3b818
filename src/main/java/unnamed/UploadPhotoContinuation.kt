/*
 * Continuation that stores the resumed result, sets the top bit of stateLabel, and calls
 * repository.uploadPhoto again, passing itself.
 */
package unnamed

class UploadPhotoContinuation(@JvmField val repository: ProductRepository2, completion: CoroutineContinuation?) : CoroutineContinuation(completion) {
    @JvmField
    var stateLabel: Int = 0

    @JvmField
    var result: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        stateLabel = stateLabel or Integer.MIN_VALUE
        return repository.uploadPhoto(null, this)
    }
}

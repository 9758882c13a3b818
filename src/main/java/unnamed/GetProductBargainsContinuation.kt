/*
 * Holds state for a suspended getProductBargains call. On resumption it stores the incoming
 * result, sets the sign bit of label, and calls getProductBargains again with itself.
 */
package unnamed

import kotlin.coroutines.Continuation

class GetProductBargainsContinuation(private val productRepository: BargainRepository, completion: Continuation<Any?>?) : CoroutineContinuation(completion) {
    var result: Any? = null
    var label: Int = 0
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.label = this.label or Integer.MIN_VALUE
        return this.productRepository.getProductBargains(0, this)
    }
}

/*
 * Holds suspension state for updateProduct. When resumed, it stores the result, sets the sign bit
 * of label and passes itself back to updateProduct.
 */
package unnamed

class UpdateProductContinuation(private val repository: ProductRepository2, completion: BaseContinuation) :
    BaseContinuation(completion) {
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return repository.updateProduct(null, 0, this)
    }
}

/*
 * Resume state for createProduct: invokeSuspend stores the resumed value, sets the sign bit of
 * label and calls createProduct again with this continuation.
 */
package unnamed

class CreateProductContinuation(val repository: ProductRepository2, fc: CoroutineContinuation?) :
    CoroutineContinuation(fc) {
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(o: Any?): Any? {
        result = o
        label = label or Integer.MIN_VALUE
        return repository.createProduct(null, 0, this)
    }
}

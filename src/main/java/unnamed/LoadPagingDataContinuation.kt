/*
 * Holds the suspended state of ProductListComposeViewModel.loadPagingData. On resumption it stores
 * the result, sets label's sign bit, and calls loadPagingData again with this frame and null
 * arguments.
 */
package unnamed

class LoadPagingDataContinuation(val viewModel: ProductListComposeViewModel, completion: ContinuationFrame?) : ContinuationFrame(completion) {

    var items: ArrayList<Any>? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.label = label or Int.MIN_VALUE
        return ProductListComposeViewModel.loadPagingData(viewModel, null, null, this)
    }

}

/*
 * Continuation state for the suspending loadSavedPagingData. Each resume stores the delivered
 * result, sets the top bit of label and calls loadSavedPagingData again with this object, so that
 * call can read the stored result and label.
 */
package unnamed

@DebugMetadata(
    c = "com.ralverex.popchillapp.ui.productlist.viewmodels.ProductListComposeViewModel",
    f = "ProductListComposeViewModel.kt",
    l = [641, 648],
    m = "loadSavedPagingData",
    v = 2
)
class LoadSavedPagingDataContinuation(
    val viewModel: ProductListComposeViewModel,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return this.viewModel.loadSavedPagingData(this)
    }
}

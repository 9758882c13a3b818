/*
 * Forwards each value of the view model's page-load flow to the snackbar callback. The call
 * suspends until its coroutine is cancelled, and it throws if the flow ever completes.
 */
package unnamed

class CouponRouteLambda(
    private val viewModel: CouponListViewModel,
    private val callbacks: Callbacks
) {
    suspend operator fun invoke() {
        viewModel.loadPageFlow.collect {
            callbacks.onShowSnackBar(it)
        }
        throw IllegalStateException("SharedFlow never completes, this call should never return.")
    }
}

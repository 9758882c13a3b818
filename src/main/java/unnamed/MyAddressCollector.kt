/*
 * Invokes onNavigate's action for each finishFlow emission; if collecting ever returns, error
 * throws IllegalStateException.
 */
package unnamed

class MyAddressCollector(
    val viewModel: CheckoutAddressViewModel,
    val onNavigate: NavigateEvent
) {
    suspend fun collectNavigation() {
        FlowCollectors.collectEach(this.viewModel.finishFlow) {
            onNavigate.action.invoke()
        }
        error("SharedFlow never completes, this call should never return.")
    }
}

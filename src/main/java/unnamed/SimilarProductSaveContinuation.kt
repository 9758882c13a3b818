/*
 * Asks for login by emitting NavigateToLogin on the view model's event flow.
 */
package unnamed

class SimilarProductSaveContinuation(
    val viewModel: ProductViewModel2
) {
    suspend operator fun invoke() {
        viewModel.eventFlow.emit(ProductEvent2.NavigateToLogin)
    }
}

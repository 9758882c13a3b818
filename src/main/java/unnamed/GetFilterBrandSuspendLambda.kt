/*
 * Loads filter brands from the view model's repository, then publishes them to its brands state or
 * passes the failure kind and message to its error handler.
 */
package unnamed

class GetFilterBrandSuspendLambda(private val viewModel: MyProfileViewModel) {
    suspend operator fun invoke() {
        when (val result = viewModel.repository.getBrandsForFilter()) {
            is ApiOutcome.Success -> {
                viewModel._brands.value = result.data
            }

            is ApiOutcome.Failure -> {
                viewModel.handleApiError(result.kind, result.message)
            }
        }
    }
}

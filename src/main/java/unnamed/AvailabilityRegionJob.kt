/*
 * Fetches the availability region from the view model's repository on each run call. A success
 * value goes into availabilityRegionState, and a failure's error and message go to handleError.
 */
package unnamed

class AvailabilityRegionJob(
    val viewModel: SearchProductsViewModel
) {
    suspend fun run() {
        when (val result = viewModel.repository.getAvailabilityRegion()) {
            is Result.Success -> {
                viewModel.availabilityRegionState.setValue(
                    result.value
                )
            }

            is Result.Failure -> {
                viewModel.handleError(
                    result.error,
                    result.message
                )
            }
        }
    }
}

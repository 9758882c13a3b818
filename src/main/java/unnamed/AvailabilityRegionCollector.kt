package unnamed

class AvailabilityRegionCollector(private val viewModel: SearchProductsFilterViewModel) {

    suspend fun run() {
        // On failure, regions keeps its previous value, and the error and message go to
        // handleFailure.
        when (val availabilityResult =
            viewModel.repository.getAvailabilityRegion()) {
            is Result.Success -> {
                viewModel.regions.value = availabilityResult.value
            }
            is Result.Failure -> {
                viewModel.handleFailure(availabilityResult.error, availabilityResult.message)
            }
        }

    }
}

package unnamed

import com.ralverex.popchillapp.data.models.product.Region

class AvailabilityRegionCollector(private val viewModel: SearchProductsFilterViewModel) {

    suspend fun run() {
        // On failure, regions keeps its previous value, and the error and message go to
        // handleError.
        when (val availabilityResult =
            viewModel.repository.getAvailabilityRegion()) {
            is Result.Success -> {
                @Suppress("UNCHECKED_CAST")
                viewModel.regions.value = availabilityResult.value as List<Region>
            }
            is Result.Failure -> {
                viewModel.handleError(availabilityResult.error, availabilityResult.message)
            }
        }

    }
}

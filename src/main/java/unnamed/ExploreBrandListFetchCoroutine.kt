package unnamed

import com.ralverex.popchillapp.data.models.product.BrandEntity

/**
 * Loads the brand list and publishes it both as received and as [BrandEntity] items.
 */
internal suspend fun exploreBrandListFetchCoroutine(
    viewModel: ExploreBrandListViewModel,
) {
    viewModel.loadingState.k(true)
    val result = viewModel.repository.getBrands()
    when (result) {
        is Result.Success -> {
            val brandsApi = result.data
            viewModel.brandsApi.k(brandsApi)
            // Each entity keeps only the id and name of its brand.
            val entities = brandsApi.map { BrandEntity(it.id, it.name) }
            viewModel.brandEntities.k(entities)
        }
        is Result.Failure -> viewModel.handleError(result.error)
    }

    // Reset after both success and failure.
    viewModel.loadingState.k(false)
}

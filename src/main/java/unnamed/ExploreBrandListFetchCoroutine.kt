/*
 * Wraps a single getBrands call with loadingState set to true before it and false after it. On
 * success the list is published twice: unchanged in brandsApi, and as id/name BrandEntity items in
 * brandEntities. On failure the error goes only to handleError.
 */
package unnamed

import com.ralverex.popchillapp.data.models.product.BrandApi
import com.ralverex.popchillapp.data.models.product.BrandEntity

/**
 * Loads the brand list and publishes it both as received and as [BrandEntity] items.
 */
internal suspend fun exploreBrandListFetchCoroutine(
    viewModel: ExploreBrandListViewModel,
) {
    viewModel.loadingState.value = true
    val result = viewModel.repository.getBrands()
    when (result) {
        is Result.Success -> {
            @Suppress("UNCHECKED_CAST")
            val brandsApi = result.data as List<BrandApi>
            viewModel.brandsApi.value = brandsApi
            val entities = brandsApi.map { BrandEntity(it.id, it.name) }
            viewModel.brandEntities.value = entities
        }
        is Result.Failure -> viewModel.handleError(result.error)
    }

    viewModel.loadingState.value = false
}

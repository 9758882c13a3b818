/*
 * Suspend block that loads filter brands from the repository. On success it stores them in
 * filterBrands; on failure it passes the error and cause to the default result handler.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class FilterBrandCoroutine(private val viewModel: ProfileViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.repository.getBrandsForFilter()
        when (result) {
            is Result.Success -> viewModel.filterBrands.value = result.data
            is Result.Failure -> ResultHandler.onResultDefault(viewModel, result.error, result.cause)
        }
    }
}

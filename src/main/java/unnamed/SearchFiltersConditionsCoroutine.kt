/*
 * Loads buyer conditions from the repository, then either publishes them to viewModel.conditions
 * or passes the exception and message to handleError.
 */
package unnamed

import com.ralverex.popchillapp.data.models.product.Condition

/**
 * Suspend fun inside coroutine scope
 */
internal class SearchFiltersConditionsCoroutine(
    private val viewModel: SearchProductsFilterViewModel
) {

    suspend fun invokeSuspend() {
        when (val result = viewModel.repository.getConditions("buyer")) {
            is Result.Success -> {
                // The cast is unchecked, so element types are not verified here.
                @Suppress("UNCHECKED_CAST")
                viewModel.conditions.value = result.data as List<Condition>
            }
            is Result.Failure -> {
                viewModel.handleError(result.exception, result.message)
            }

        }
    }
}

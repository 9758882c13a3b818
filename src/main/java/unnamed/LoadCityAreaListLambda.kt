/*
 * Fetches the city area list on the yr5.a context. A success stores the list in
 * viewModel.cityAreas, and a failure passes its kind and message to handleError.
 */
package unnamed

import kotlinx.coroutines.withContext

class LoadCityAreaListLambda(
   private val viewModel: DocumentFormViewModel
) {
   suspend fun invokeSuspend() {
      val repository = viewModel.repository
      val outcome = withContext(yr5.a) {
         fetchCityAreaList(repository)
      }
      when (outcome) {
         is ApiOutcome.Success<*> -> {
            val areas = outcome.data as List<*>
            viewModel.cityAreas.set(areas)
         }

         is ApiOutcome.Failure<*> -> {
            viewModel.handleError(outcome.kind, outcome.message)
         }
      }
   }
}

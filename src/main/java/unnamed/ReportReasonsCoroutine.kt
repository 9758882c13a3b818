/*
 * Loads the report reasons into the view model and posts an error on any non-success result;
 * loading is cleared whatever the outcome.
 */
package unnamed

import com.ralverex.popchillapp.data.models.ApiResult

internal suspend fun reportReasonsCoroutine(vm: UserReportViewModel) {
	try {
		when (val result = vm.repository.getReportReasons()) {
			is Result.Success -> vm.reportReasons.value = (result.data as ApiResult<*>).data
			else -> vm.errorEvent.post("Unable to get report reasons")
		}
	} catch (e: Exception) {
		// Exceptions are only logged.
		Logger2.d("getReportReasons Error: $e")
	} finally {
		vm.loading.value = false
	}
}

/*
 * Coroutine body that loads report reasons for a ProductReportViewModel. The request runs on the
 * background dispatcher. On Success, the ApiResult's data goes into reasons, and any other result
 * is logged.
 */
package unnamed

import com.ralverex.popchillapp.data.models.ApiResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class ReportReasonsFetch(private val viewModel: ProductReportViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            // Captured before the request, so the finally block resets this same flag.
            val isLoading = isLoading1
            try {
                val result = withContext(AppDispatchers.background, ReasonsRequest(repository))
                if (result is ApiCallResult.Success) {
                    reasons.setValue((result.value as ApiResult<*>).data)
                } else {
                    logger.i("Unable to get report reasons")
                }
            } catch (e: Exception) {
                // Exceptions are logged rather than rethrown.
                AppLogger.d("getReportReasons Error: $e")
            } finally {
                // Runs after success, failure and exceptions alike, so the loading flag is always
                // set to false on exit.
                isLoading.setValue(false)
            }
        }
    }
}

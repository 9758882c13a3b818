/*
 * Runs a request under a time limit and rethrows its failures as errors returned by
 * resolveNetworkError. timeoutRetry delegates to doRequest, which calls executeWithRetry inside
 * withTimeout. A zzhe whose a equals SUCCESS goes through resolveNetworkError, while other zzhe
 * values are rethrown as they are. A timeout becomes a zzhe with TIMED_OUT, and any other
 * Exception becomes one with EXCEPTION_THROWN.
 */
package unnamed

import com.google.android.recaptcha.internal.zzhe
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

suspend fun CoroutineScope2.timeoutRetry(
    timeoutMillis: Long,
    repository: RequestRepository,
    function: RequestData,
): RequestResult {
    return doRequest(timeoutMillis, repository, function)
}

internal suspend fun CoroutineScope2.doRequest(
    timeoutMillis: Long,
    repository: RequestRepository,
    function: RequestData,
): RequestResult {
    val networkChecker = repository.e
    return try {
        // 在逾時限制內執行請求
        withTimeout(timeoutMillis) {
            this@doRequest.executeWithRetry(repository, function)
        }
    } catch (e: zzhe) {
        if (e.a == ConnectionState2.SUCCESS) {
            // 此狀態的錯誤交由 networkChecker 處理後拋出
            throw networkChecker.resolveNetworkError(e, e)
        } else {
            // 其他錯誤直接拋出
            throw e
        }
    } catch (e: TimeoutCancellationException) {
        // This catch sits before the generic Exception catch because a
        // TimeoutCancellationException is also an Exception and would otherwise be labelled
        // EXCEPTION_THROWN.
        throw networkChecker.resolveNetworkError(
            e,
            zzhe(ConnectionState2.SUCCESS, FailureCode.TIMED_OUT, e.message, null)
        )
    } catch (e: Exception) {
        throw networkChecker.resolveNetworkError(
            e,
            zzhe(ConnectionState2.SUCCESS, FailureCode.EXCEPTION_THROWN, e.message, null)
        )
    }
}

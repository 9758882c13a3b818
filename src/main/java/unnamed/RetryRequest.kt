/*
 * Runs a suspend block in a CoroutineScope2 built from the reporter, the retry count and the
 * timeout. On success it reports completion to the scope's listener. On failure the error is
 * reported before being thrown as zzhe.
 */
package unnamed

import com.google.android.recaptcha.internal.zzhe
import kotlinx.coroutines.TimeoutCancellationException

class RetryRequest(
    val retryCount: Int,
    val block: suspend CoroutineScope2.() -> Any?,
    val timeoutMs: Int?
) {
    suspend fun execute(reporter: NetworkInfoReporter): Any? {
        val deviceHelper = reporter.deviceHelper
        val result = CoroutineScope2(reporter, retryCount, timeoutMs)
        return try {
            val ret = block(result)
            // Completion is reported even when the block returns null.
            result.listener.onComplete(result.buildEvent(3), null)
            ret ?: return null
        } catch (e: zzhe) {
            result.reportError(e)
            throw e
        } catch (e: TimeoutCancellationException) {
            throw zzhe(ConnectionState2.LOADING, OpcodeConstant.VALUE_8, e.message, null).also {
                result.reportError(it)
            }
        } catch (e: Exception) {
            throw zzhe(ConnectionState2.LOADING, OpcodeConstant.VALUE_0, e.message, null).also {
                result.reportError(it)
            }
        }
    }
}

/*
 * Sends one reCAPTCHA HTTP request and suspends until RequestCallback resumes the coroutine with
 * the result. The URL must parse to a non-empty https address with a host and pass a check against
 * one of the configured allowed URLs; otherwise zzhe is thrown with VALUE_54. The request is built
 * through the client and started with the given method, headers and optional body. It is tagged
 * for traffic statistics with the calling thread's id. Failures surface as zzhe, with separate
 * opcodes for timeouts and other errors.
 */
package unnamed

import android.net.Uri
import android.text.TextUtils
import com.google.android.recaptcha.internal.zzhe
import java.util.Objects
import java.util.concurrent.ExecutorService
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Sends HTTPS requests to allowed URLs.
 */
class RecaptchaRequestSender(
    val hostConfig: RecaptchaConfig,
    val client: RecaptchaClient,
    val executor: ExecutorService
) {

    suspend fun sendRequest(
        url: String,
        method: String,
        body: ByteArray?,
        headers: Map<String, String>
    ): Any? {
        val uri = Uri.parse(url)
        if (TextUtils.isEmpty(uri.toString()) || "https" != uri.scheme || TextUtils.isEmpty(uri.host)) {
            throw zzhe(
                ConnectionState2.SUCCESS,
                OpcodeConstant.VALUE_54,
                null,
                null
            )
        }
        val uriString = uri.toString()
        for (host in hostConfig.allowedUrls) {
            if (kotlin.text.b.n(uriString, host, false)) {
                // Only the first matching entry is tried: it either returns or throws, so later
                // entries are never reached.
                try {
                    return suspendCancellableCoroutine { continuation ->
                        val responseHandler = RequestCallback(continuation)
                        val request = client.newRequestBuilder(url, responseHandler, executor)
                        val network = request as RequestBuilderImpl
                        Objects.requireNonNull(method, "Method is required.")
                        network.httpMethod = method
                        headers.forEach { (key, value) ->
                            request.addHeader(key, value)
                        }
                        body?.let {
                            request.setUploadBody(UploadBodies.fromBytes(it), executor)
                        }
                        val currentTid = Thread.currentThread().id.toInt()
                        network.trafficStatsTagSet = true
                        network.trafficStatsTag = currentTid
                        val dao = request.build()
                        dao.start()
                        // Cancelling the coroutine hands the started request to ErrorCallback2.
                        continuation.invokeOnCancellation(ErrorCallback2(dao))
                    }
                } catch (e: zzhe) {
                    throw e
                } catch (e: TimeoutCancellationException) {
                    throw zzhe(
                        ConnectionState2.SUCCESS,
                        OpcodeConstant.VALUE_8,
                        e.message,
                        null
                    )
                } catch (e: CancellationException) {
                    // Plain cancellation is rethrown as is so the coroutine cancels normally
                    // instead of being reported as a request error.
                    throw e
                } catch (e: Exception) {
                    throw zzhe(
                        ConnectionState2.SUCCESS,
                        OpcodeConstant.VALUE_75,
                        e.message,
                        null
                    )
                }
            }
        }
        // Reached when no allowed entry matched; uses the same code as an invalid URL.
        throw zzhe(
            ConnectionState2.SUCCESS,
            OpcodeConstant.VALUE_54,
            null,
            null
        )
    }
}

/*
 * Downloads the verify key with a GET request that has no body and no headers, and returns it
 * decoded as UTF-8. An existing zzhe is rethrown unchanged. Any other exception is wrapped in a
 * new zzhe that carries the original message.
 */
package unnamed

import com.google.android.recaptcha.internal.zzhe
import kotlin.text.Charsets

class RecaptchaVerifyKeyFetcher(
    val httpClient: RecaptchaRequestSender
) {
    suspend fun fetchVerifyKey(): String {
        return try {
            val response = httpClient.sendRequest(
                "https://www.gstatic.com/recaptcha/verify_key/orcas/prod/android/verify_key.txt",
                "GET",
                null,
                emptyMap(),
            )
            response.ensureSuccess()
            String(response.body, Charsets.UTF_8)
        } catch (e: zzhe) {
            throw e
        } catch (e: Exception) {
            throw zzhe(
                ConnectionState2.SUCCESS,
                OpcodeConstant.VALUE_126,
                e.message,
                null,
            )
        }
    }
}

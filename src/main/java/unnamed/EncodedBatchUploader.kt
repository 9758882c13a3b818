/*
 * Decodes stored key strings into payloads, gathers their entries and events into one UploadBatch,
 * sends it through the client and reports the keys to the store as succeeded or failed.
 * sendInChunks feeds sendBatch at most 20 keys at a time, and the first instance also starts a
 * shared timer.
 */
package unnamed

import com.google.android.recaptcha.internal.zzsg
import java.util.Timer

class EncodedBatchUploader(
    val client: SafeUseCaseRunner,
    val encoder: PayloadEncoder,
    val storage: PendingKeyStore
) {
    init {
        // The first instance creates the timer; later instances see it already set and leave it
        // alone, so the task stays bound to that first instance.
        if (refreshTimer == null) {
            refreshTimer = Timer()
            refreshTimer?.schedule(
                RefreshTimerTask(this),
                30_000L,
                30_000L
            )
        }
    }

    suspend fun sendBatch(batch: List<ExpiringKey>) {
        val request = UploadBatch.newBuilder()

        val sentKeys = ArrayList<ExpiringKey>()

        for (key in batch) {
            val decoded = try {
                val encoding = KeyEncodings.DEFAULT
                val bytes = try {
                    val chars = encoding.trimTrailingPadding(key.key)
                    // Rounds the decoded bit count up to whole bytes; for example, with 6 bits per
                    // char, 10 chars give (60 + 7) / 8 = 8 bytes.
                    val maxLength = ((encoding.alphabet.bitsPerChar.toLong() * chars.length + 7L) / 8L).toInt()
                    val buffer = ByteArray(maxLength)
                    val written = encoding.decodeTo(buffer, chars)
                    if (written != maxLength) buffer.copyOf(written) else buffer
                } catch (e: zzsg) {
                    // Rewrapped so the outer catch treats it like any other decode failure and
                    // skips the key.
                    throw IllegalArgumentException(e)
                }
                StoredPayload.parseFrom(bytes)
            } catch (e: Exception) {
                // undecodable keys are skipped
                continue
            }
            when (decoded.payloadCase()) {
                // This throw escapes the loop, so the whole call ends before any upload or store
                // callback.
                0 -> throw NullPointerException()
                1 -> {
                    request.copyOnWrite()
                    (request.instance as UploadBatch).addEntry(decoded.entry())
                }
                2 -> {
                    request.copyOnWrite()
                    (request.instance as UploadBatch).addEvent(decoded.event())
                }
                3 -> {
                    // nothing to add to the request
                }
                else -> {
                    Unreachable.fail()
                    return
                }
            }
            // Case 3 keys are recorded too, so they are reported with the batch even though they
            // added nothing to it.
            sentKeys.add(key)
        }
        // If nothing was added, returns with no upload and no store callback, even for keys
        // already in sentKeys.
        if ((request.instance as UploadBatch).entryCount() + (request.instance as UploadBatch).eventCount() == 0) return

        val ok = try {
            client.runSafely(request.build() as UploadBatch) as Boolean
        } catch (e: Exception) {
            storage.onUploadFailed(sentKeys)
            return
        }

        if (!ok) {
            storage.onUploadFailed(sentKeys)
            return
        }

        try {
            // A false result reports failure above. A throw from the success callback also reports failure.
            if (ok) {
                storage.onUploadSucceeded(sentKeys)
            }
        } catch (e: Exception) {
            storage.onUploadFailed(sentKeys)
        }
    }

    companion object {
        /**
         * Uploads a large set of keys by splitting them into chunks of 20
         * and sending each chunk with [sendBatch].
         */
        @JvmStatic
        suspend fun sendInChunks(uploader: EncodedBatchUploader, keys: List<ExpiringKey>) {
            // For example, 45 keys go out as batches of 20, 20 and 5, and each batch is awaited
            // before the next starts.
            keys.chunked(20).forEach { chunk ->
                uploader.sendBatch(chunk)
            }
        }

        /**
         * Shared timer, started by the first instance, that runs [RefreshTimerTask] every 30 seconds.
         */
        @JvmField
        var refreshTimer: Timer? = null
    }
}

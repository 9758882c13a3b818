/*
 * Declares a factory bound via withContext, which returns a factory, exposing audio and video
 * formats, status, readiness and close.
 */
package unnamed

import android.content.Context

interface MediaCodecFactory {
    fun withContext(context: Context, callback: DbCompletionCallback): MediaCodecFactory
    fun getAudioFormat(): DiskCacheStorage
    fun getVideoFormat(): CollectionClearable
    fun close()
    fun getStatus(): MediaStatus
    val isReady: Boolean
}

/*
 * Handles the result of configuring a video encoder and logs a warning on failure.
 */
package unnamed

class VideoEncoderCallback(
    private val session: Any,
) : ResultCallback<Any?> {

    /**
     * On failure the session is cast to VideoEncoderSession and released. This cast throws if the
     * session is of another type.
     */
    override fun onFailure(error: Throwable) {
        AppLogger2.warn("VideoEncoderSession", "VideoEncoder configuration failed.", error)
        (session as VideoEncoderSession).release()
    }

    override fun onSuccess(result: Any?) {
        val config = result as EncoderConfig?
    }
}

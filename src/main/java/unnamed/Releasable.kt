/*
 * Releasable resource contract with a factory that builds one from track and media info.
 */
package unnamed

interface Releasable {
    fun release()

    fun interface Factory {
        fun create(trackId: TrackInfo, media: MediaInfo): Releasable

        companion object {
            val Default = OutcomeRunnable.Factory()
        }
    }
}

package unnamed

/**
 * A [PlayerEventListener] that pauses the player as soon as it reports [FillStyle.PLAYING],
 * unless the [PlaybackController] allows playback to go on.
 *
 * @constructor Creates a new instance of [PlaybackStateListener].
 *
 * @param viewModel The [PlaybackController] instance to use.
 */
class PlaybackStateListener(
    val viewModel: PlaybackController,
) : PlayerEventListener() {
    override fun onPlayerStateChanged(
        youTubePlayer: VideoPlayer,
        state: FillStyle,
    ) {
        // Only the PLAYING state can trigger a pause.
        if (state != FillStyle.PLAYING) return

        // Despite the name, true means playback may continue: either buffering or auto-pause is
        // set.
        val isNotRequestedToPause = viewModel.isBuffering || viewModel.settings.autoPauseEnabled

        if (!isNotRequestedToPause) {
            youTubePlayer.pause()
        }
    }
}

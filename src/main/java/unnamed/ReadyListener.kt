/*
 * Handles the player's ready event by flagging the owner as ready, running every callback queued
 * on the owner, and then emptying that queue.
 */
package unnamed

class ReadyListener(val owner: PlaybackController) : PlayerEventListener() {

    override fun onReady(youTubePlayer: csm) {
        owner.`setYouTubePlayerReady$core_release`(true)
        val pendingCallbacks = owner.pendingCallbacks
        val pendingCallbacks_iterator = pendingCallbacks.iterator()
        while (pendingCallbacks_iterator.hasNext()) {
            // Each entry is cast to Callback4, so any other type throws ClassCastException.
            val pendingCallback = pendingCallbacks_iterator.next() as Callback4
            pendingCallback.run()
        }
        pendingCallbacks.clear()
        youTubePlayer.d(this)
    }

}

/*
 * Callbacks for when a session starts, becomes active and ends, the end carrying a duration.
 */
package unnamed

interface SessionListener {

    fun onSessionActive()

    fun onSessionEnded(duration: Long)

    fun onSessionStarted()
}

/*
 * Adds a single onClosed notification to ScreenCallbacks.
 */
package unnamed

interface SessionClosedListener : ScreenCallbacks {
    fun onClosed()
}

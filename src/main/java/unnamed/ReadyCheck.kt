/*
 * Contract for objects that expose a ReadyMarker state and whether they are ready.
 */
package unnamed

interface ReadyCheck {
    fun getState(): ReadyMarker

    fun isReady(): Boolean
}

/*
 * Extends the screen callbacks with a way to set a measure listener.
 */
package unnamed

internal interface ChangeObserver : ScreenCallbacks {
    fun setListener(listener: MeasureListener)
}

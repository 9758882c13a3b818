package unnamed

import android.graphics.Canvas

/**
 * Holds a shared default [android.graphics.Canvas] and gives access to the one behind a [DrawingCanvas]
 */
object CanvasUtils2 {
    /**
     * Shared default canvas
     */
    @JvmField
    val sharedCanvas: Canvas = Canvas()

    /**
     * Retrieve the [android.graphics.Canvas] wrapped by [t]
     */
    @JvmStatic
    fun canvasOf(t: DrawingCanvas): Canvas {
        // Only Canvas2 instances work here; any other DrawingCanvas throws ClassCastException.
        return (t as Canvas2).canvas
    }
}

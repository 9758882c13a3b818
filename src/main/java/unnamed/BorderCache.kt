/*
 * Mutable cache of a bitmap, canvas, draw scope and border path, all initially null.
 */
package unnamed

data class BorderCache(
    var imageBitmap: BitmapWrapper? = null,
    var canvas: Canvas2? = null,
    var canvasDrawScope: CanvasDrawScope? = null,
    var borderPath: AndroidPath? = null
)

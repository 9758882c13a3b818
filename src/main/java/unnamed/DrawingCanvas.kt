/*
 * Canvas-style drawing contract covering transforms, clipping, save and restore layering, and
 * shape and image drawing. Every member is abstract except clipBounds, which turns a RectBounds
 * into a clipRect call.
 */
package unnamed

interface DrawingCanvas {
    fun clipBounds(bounds: RectBounds) {
        // Passes the four edges of bounds to clipRect with a fixed clip operation of 1, so
        // implementers only handle the raw rectangle form.
        clipRect(bounds.left, bounds.top, bounds.right, bounds.bottom, 1)
    }

    fun translate(dx: Float, dy: Float)

    fun drawCircle(radius: Float, center: Long, paint: CanvasPaint)

    fun drawPath(path: CanvasPath, paint: CanvasPaint)

    fun drawRoundRect(left: Float, top: Float, right: Float, bottom: Float, radiusX: Float, radiusY: Float, paint: CanvasPaint)

    fun drawLine(start: Long, end: Long, paint: CanvasPaint)

    fun clipPath(path: CanvasPath)

    fun clipRect(left: Float, top: Float, right: Float, bottom: Float, clipOp: Int)

    fun scale(sx: Float, sy: Float)

    /**
     * Pairing save or saveLayer with restore is up to callers, because nothing in this interface
     * tracks the stack depth.
     */
    fun save()

    fun drawImageRect(image: CanvasImage, srcOffset: Long, srcSize: Long, dstOffset: Long, dstSize: Long, paint: CanvasPaint)

    fun drawImage(image: CanvasImage, paint: CanvasPaint)

    fun saveLayer(bounds: RectBounds, paint: CanvasPaint)

    fun restore()

    fun drawArc(left: Float, top: Float, right: Float, bottom: Float, startAngle: Float, sweepAngle: Float, paint: CanvasPaint)

    fun rotate(degrees: Float)

    fun disableZ()

    fun enableZ()

    fun drawRect(left: Float, top: Float, right: Float, bottom: Float, paint: CanvasPaint)

    /**
     * The matrix is passed as a plain FloatArray, and its layout is left to the implementation.
     */
    fun concat(matrix: FloatArray)
}

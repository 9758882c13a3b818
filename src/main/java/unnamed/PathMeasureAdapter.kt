/*
 * Adapts android.graphics.PathMeasure to PathLengthMeasure by unwrapping each GraphicsPath to its
 * android Path; paths are measured open, with forceClosed false.
 */
package unnamed

import android.graphics.PathMeasure

class PathMeasureAdapter(private val measure: PathMeasure) : PathLengthMeasure {
    override fun getLength(): Float = measure.length

    override fun setPath(path: GraphicsPath?) {
        measure.setPath(path?.path, false)
    }

    override fun getSegment(startDistance: Float, stopDistance: Float, destination: GraphicsPath?): Boolean =
        if (destination != null) {
            // startWithMoveTo is true, so each segment begins a new contour in destination.
            measure.getSegment(startDistance, stopDistance, destination.path, true)
        } else {
            UnsupportedOperations.throwUnsupported("Unable to obtain android.graphics.Path")
            false
        }
}

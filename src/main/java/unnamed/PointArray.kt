/*
 * Indexed provider that builds one Point per animation vector component, all with the given x and
 * y.
 */
package unnamed

class PointArray(x: Float, y: Float, animationVector: AnimationVector) : IndexedProvider {
    private val points: Array<Point>  = Array(animationVector.size) { Point(x, y, animationVector.get(it)) }
    override fun get(index: Int): PointBase =  points[index]
}

/*
 * Computes bounding rectangles of layout coordinates, either within the parent or mapped into the
 * root of the hierarchy. Sizes come packed in a Long with width as an integer in the high 32 bits
 * and height in the low 32; positions use the same layout but hold raw float bits.
 * boundingBoxInRoot relies on findRootLayoutNode to locate the outermost coordinates before
 * mapping.
 */
package unnamed

import androidx.compose.ui.node.NodeCoordinator

fun Coordinates.localBoundingBox(): CoroutineScopeContext {
    val parent = this.parentCoordinates()
    return if (parent != null) {
        parent.boundingBoxOf(this, true)
    } else {
        // Without a parent the box is the node's own size at the origin; for example width 100 and
        // height 40 give (0, 0, 100, 40).
        CoroutineScopeContext(0f, 0f, (this.size() shr 32).toInt().toFloat(), (this.size() and 0xFFFFFFFFL).toInt().toFloat())
    }
}

/**
 * When acquireForHardware is true, each edge is clamped to the root size before mapping; with a
 * 1080-wide root, left -20 becomes 0 and right 1200 becomes 1080. The same flag is passed on to
 * boundingBoxOf.
 */
fun Coordinates.boundingBoxInRoot(acquireForHardware: Boolean): CoroutineScopeContext {
    val rootLayoutNode: Coordinates = findRootLayoutNode()
    val appOpenMetadata: Float = (rootLayoutNode.size() shr 32).toInt().toFloat()
    val rootHeight: Float = (rootLayoutNode.size() and 0xFFFFFFFFL).toInt().toFloat()
    val bounds: CoroutineScopeContext = rootLayoutNode.boundingBoxOf(this, acquireForHardware)
    
    var left: Float = bounds.left
    if (acquireForHardware) {
        if (left < 0.0f) left = 0.0f
        if (left > appOpenMetadata) left = appOpenMetadata
    }
    
    var top: Float = bounds.top
    if (acquireForHardware) {
        if (top < 0.0f) top = 0.0f
        if (top > rootHeight) top = rootHeight
    }
    
    var right: Float = bounds.right
    if (acquireForHardware) {
        if (right < 0.0f) right = 0.0f
        if (right > appOpenMetadata) right = appOpenMetadata
    }
    
    var bottom: Float = bounds.bottom
    if (acquireForHardware) {
        if (bottom < 0.0f) bottom = 0.0f
        if (bottom > rootHeight) bottom = rootHeight
    }
    
    // A box with zero width or height, such as one clamped entirely off one side, returns
    // CoroutineScopeContext.Zero without any mapping.
    if (left == right || top == bottom) {
        return CoroutineScopeContext.Zero
    } else {
        // Each corner is mapped separately through mapPosition, so a rotated or skewed transform
        // still yields the axis-aligned box enclosing all four mapped corners.
        val topLeft: Long = rootLayoutNode.mapPosition((left.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xFFFFFFFFL))
        val topRight: Long = rootLayoutNode.mapPosition((right.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xFFFFFFFFL))
        val bottomRight: Long = rootLayoutNode.mapPosition((right.toRawBits().toLong() shl 32) or (bottom.toRawBits().toLong() and 0xFFFFFFFFL))
        val bottomLeft: Long = rootLayoutNode.mapPosition((left.toRawBits().toLong() shl 32) or (bottom.toRawBits().toLong() and 0xFFFFFFFFL))
        
        val x0 = Float.fromBits((topLeft shr 32).toInt())
        val x1 = Float.fromBits((topRight shr 32).toInt())
        val x2 = Float.fromBits((bottomLeft shr 32).toInt())
        val x3 = Float.fromBits((bottomRight shr 32).toInt())
        val minX = minOf(x0, x1, x2, x3)
        val maxX = maxOf(x0, x1, x2, x3)
        
        val y0 = Float.fromBits((topLeft and 0xFFFFFFFFL).toInt())
        val y1 = Float.fromBits((topRight and 0xFFFFFFFFL).toInt())
        val y2 = Float.fromBits((bottomLeft and 0xFFFFFFFFL).toInt())
        val y3 = Float.fromBits((bottomRight and 0xFFFFFFFFL).toInt())
        val minY = minOf(y0, y1, y2, y3)
        val maxY = maxOf(y0, y1, y2, y3)
        
        return CoroutineScopeContext(minX, minY, maxX, maxY)
    }
}

/**
 * Climbs parentCoordinates to the topmost node; if that node is a NodeCoordinator, follows
 * wrappedBy to its outermost wrapper.
 */
fun Coordinates.findRootLayoutNode(): Coordinates {
    var parent = this.parentCoordinates()
    var root = this
    
    while (parent != null) {
        root = parent
        parent = parent.parentCoordinates()
    }
    
    when (root) {
        is NodeCoordinator -> {
            var curr: NodeCoordinator = root
            var wrapped = curr.wrappedBy
            while (wrapped != null) {
                curr = wrapped
                wrapped = curr.wrappedBy
            }
            return curr
        }
        else -> return root
    }
}

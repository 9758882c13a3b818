/*
 * A Compose modifier node that measures and draws a Painter. When sizeToIntrinsics applies, it
 * derives its size from the painter's intrinsic size, scaled by contentScale and clamped to the
 * incoming constraints. When drawing, it scales the painter to the canvas, places it with
 * alignment, and then draws the child content. Painter, alignment and contentScale are lateinit,
 * so they must be assigned before the node measures or draws.
 */
package unnamed

class PainterModifier : Modifier2.ModifierNode(), IntrinsicMeasurePolicy2, BargainCallback {

    lateinit var painter: Painter
    var sizeToIntrinsics: Boolean = false
    lateinit var alignment: IntOffsetAlignment
    lateinit var contentScale: ContentScale
    var alpha: Float = 0f
    var colorFilter: ColorFilterHolder? = null

    override fun shouldAutoInvalidate(): Boolean = false

    /**
     * The intrinsic size is compared against the same packed marker that the companion helpers
     * treat as unspecified.
     */
    fun shouldSizeToIntrinsics(): Boolean {
        return sizeToIntrinsics && painter.intrinsicSize != 9205357640488583168L
    }

    /**
     * The child is measured with the constraints derived below and placed at (0, 0) in a layout of
     * the child's own size.
     */
    override fun measure(measureScope: BitStream, measurable: IndexedSource, constraints: Long): MeasuredItem {
        val placeable = measurable.getAtOffset(computeConstrainedSize(constraints))
        return measureScope.layout(placeable.width, placeable.height) {
            PlaceableBase.PlacementScope.placeMirroredNoLayer(this, placeable, 0, 0)
        }
    }

    /**
     * Sizes are packed into a Long as two Float bit patterns: width in the high 32 bits and height
     * in the low 32 bits.
     */
    fun computeConstrainedSize(constraints: Long): Long {
        val widthConstrained = ConstraintBits.hasBoundedWidth(constraints) && ConstraintBits.hasFixedWidth(constraints)
        val heightConstrained = ConstraintBits.hasBoundedHeight(constraints) && ConstraintBits.hasFixedHeight(constraints)
        // On this early exit the incoming maximum width and height become the minimums and the
        // painter is not consulted.
        if (!shouldSizeToIntrinsics() && ConstraintBits.hasBoundedWidth(constraints) && ConstraintBits.hasBoundedHeight(constraints) || widthConstrained && heightConstrained) {
            return ConstraintBits.copy(constraints, ConstraintBits.maxWidth(constraints), 0, ConstraintBits.maxHeight(constraints), 0, 10)
        }
        val intrinsicSize = painter.intrinsicSize
        // An unspecified intrinsic width or height falls back to the maximum constraint on that
        // axis.
        val intrinsicWidth = if (hasSpecifiedWidth(intrinsicSize)) Math.round(Float.fromBits((intrinsicSize shr 32).toInt())) else ConstraintBits.maxWidth(constraints)
        val intrinsicHeight = if (hasSpecifiedHeight(intrinsicSize)) Math.round(Float.fromBits((intrinsicSize and 0xffffffffL).toInt())) else ConstraintBits.maxHeight(constraints)
        val constrainedWidth = Constraints.constrainWidth(intrinsicWidth, constraints)
        val constrainedHeight = Constraints.constrainHeight(intrinsicHeight, constraints)
        val widthBits = constrainedWidth.toFloat().toRawBits().toLong()
        var size = (constrainedHeight.toFloat().toRawBits().toLong() and 0xffffffffL) or (widthBits shl 32)
        if (shouldSizeToIntrinsics()) {
            val srcWidth = if (!hasSpecifiedWidth(painter.intrinsicSize)) Float.fromBits((size shr 32).toInt()) else Float.fromBits((painter.intrinsicSize shr 32).toInt())
            val srcHeight = if (!hasSpecifiedHeight(painter.intrinsicSize)) Float.fromBits((size and 0xffffffffL).toInt()) else Float.fromBits((painter.intrinsicSize and 0xffffffffL).toInt())
            val srcSize = (srcWidth.toRawBits().toLong() shl 32) or (srcHeight.toRawBits().toLong() and 0xffffffffL)
            // If either constrained side is 0, the size becomes 0. Otherwise the source size is
            // multiplied by the content scale's factor. For example, a 100×50 source with a factor
            // of 2 on both axes becomes 200×100.
            size = if (Float.fromBits((size shr 32).toInt()) == 0.0f || Float.fromBits((size and 0xffffffffL).toInt()) == 0.0f) 0L else PrimitiveOps.multiplyPackedFloats(srcSize, contentScale.computeScaleFactor(srcSize, size))
        }
        // The scaled size is rounded, clamped back into the constraints, and put into the same
        // argument positions as in the early exit.
        return ConstraintBits.copy(constraints, Constraints.constrainWidth(Math.round(Float.fromBits((size shr 32).toInt())), constraints), 0, Constraints.constrainHeight(Math.round(Float.fromBits((size and 0xffffffffL).toInt())), constraints), 0, 10)
    }

    /**
     * When sizing to intrinsics, the answer is the larger of the height that
     * computeConstrainedSize derives for this width and the child's own intrinsic height.
     * Otherwise the child's value is returned unchanged.
     */
    override fun maxIntrinsicHeight(scope: androidx.compose.ui.node.f, measurable: IntrinsicMeasurable, width: Int): Int {
        if (shouldSizeToIntrinsics()) {
            val constrained = computeConstrainedSize(Constraints.intrinsicConstraints(width, 0, 13))
            val measured = measurable.maxIntrinsicHeight(width)
            return kotlin.math.max(ConstraintBits.minHeight(constrained), measured)
        }
        return measurable.maxIntrinsicHeight(width)
    }

    override fun minIntrinsicHeight(scope: androidx.compose.ui.node.f, measurable: IntrinsicMeasurable, width: Int): Int {
        if (shouldSizeToIntrinsics()) {
            val constrained = computeConstrainedSize(Constraints.intrinsicConstraints(width, 0, 13))
            val measured = measurable.minIntrinsicHeight(width)
            return kotlin.math.max(ConstraintBits.minHeight(constrained), measured)
        }
        return measurable.minIntrinsicHeight(width)
    }

    /**
     * This works like the height queries with the axes swapped, using the width that
     * computeConstrainedSize derives for the given height.
     */
    override fun maxIntrinsicWidth(scope: androidx.compose.ui.node.f, measurable: IntrinsicMeasurable, height: Int): Int {
        if (shouldSizeToIntrinsics()) {
            val constrained = computeConstrainedSize(Constraints.intrinsicConstraints(0, height, 7))
            val measured = measurable.maxIntrinsicWidth(height)
            return kotlin.math.max(ConstraintBits.minWidth(constrained), measured)
        }
        return measurable.maxIntrinsicWidth(height)
    }

    override fun minIntrinsicWidth(scope: androidx.compose.ui.node.f, measurable: IntrinsicMeasurable, height: Int): Int {
        if (shouldSizeToIntrinsics()) {
            val constrained = computeConstrainedSize(Constraints.intrinsicConstraints(0, height, 7))
            val measured = measurable.minIntrinsicWidth(height)
            return kotlin.math.max(ConstraintBits.minWidth(constrained), measured)
        }
        return measurable.minIntrinsicWidth(height)
    }

    override fun toString(): String = "PainterModifier(painter=$painter, sizeToIntrinsics=$sizeToIntrinsics, alignment=$alignment, alpha=$alpha, colorFilter=$colorFilter)"

    /**
     * Repeats the size scaling of computeConstrainedSize against the canvas size, then uses
     * alignment to position the rounded scaled size inside the rounded canvas size.
     */
    override fun onItemChanged(drawingScope: DrawingScope) {
        val canvasScope = drawingScope.canvasDrawScope
        val intrinsicSize = painter.intrinsicSize
        val srcWidth = if (hasSpecifiedWidth(intrinsicSize)) Float.fromBits((intrinsicSize shr 32).toInt()) else Float.fromBits((canvasScope.size() shr 32).toInt())
        val srcHeight = if (hasSpecifiedHeight(intrinsicSize)) Float.fromBits((intrinsicSize and 0xffffffffL).toInt()) else Float.fromBits((canvasScope.size() and 0xffffffffL).toInt())
        val srcSize = (srcWidth.toRawBits().toLong() shl 32) or (srcHeight.toRawBits().toLong() and 0xffffffffL)
        val scaledSize: Long = if (Float.fromBits((canvasScope.size() shr 32).toInt()) == 0.0f || Float.fromBits((canvasScope.size() and 0xffffffffL).toInt()) == 0.0f) {
            0L
        } else {
            PrimitiveOps.multiplyPackedFloats(srcSize, contentScale.computeScaleFactor(srcSize, canvasScope.size()))
        }
        val offset = alignment.align(
            (Math.round(Float.fromBits((scaledSize shr 32).toInt())).toLong() shl 32) or (Math.round(Float.fromBits((scaledSize and 0xffffffffL).toInt())).toLong() and 0xffffffffL),
            (Math.round(Float.fromBits((canvasScope.size() shr 32).toInt())).toLong() shl 32) or (Math.round(Float.fromBits((canvasScope.size() and 0xffffffffL).toInt())).toLong() and 0xffffffffL),
            drawingScope.layoutDirection
        )
        val dx = (offset shr 32).toInt().toFloat()
        val dy = (offset and 0xffffffffL).toInt().toFloat()
        // The translation is undone in finally, so the canvas offset is restored even if the
        // painter's draw throws.
        canvasScope.drawContext.canvas.translate(dx, dy)
        try {
            painter.draw(drawingScope, scaledSize, alpha, colorFilter)
        } finally {
            canvasScope.drawContext.canvas.translate(-dx, -dy)
        }
        // Child content is drawn after the painter and so appears on top of it.
        drawingScope.drawContent()
    }

    companion object {
        // A packed size component counts as specified when the size isn't the unspecified marker and the component is finite.
        fun hasSpecifiedHeight(size: Long): Boolean = !PackedSize.isSameSize(size, 9205357640488583168L) && (Float.fromBits((size and 0xffffffffL).toInt()).toRawBits() and 0x7fffffff) < 2139095040

        fun hasSpecifiedWidth(size: Long): Boolean = !PackedSize.isSameSize(size, 9205357640488583168L) && (Float.fromBits((size shr 32).toInt()).toRawBits() and 0x7fffffff) < 2139095040
    }
}

package unnamed

/**
 * Base class for objects that draw themselves into a region of a [DrawScope]. Alpha and
 * color filter changes are either consumed by the subclass or applied through a layer.
 */
abstract class Painter {
    @JvmField
    var paint: PaintState? = null

    @JvmField
    var useLayer = false

    @JvmField
    var colorFilter: ColorFilterHolder? = null

    @JvmField
    var alpha: Float = 1.0f

    @JvmField
    var layoutDirection: LayoutDirection = LayoutDirection.Ltr

    init {
        // Draw callback created for this painter; it is not kept.
        val drawLambda: DrawScope.() -> Unit = { onDraw() }
    }

    /**
     * Packed intrinsic size of the painter.
     */
    abstract val intrinsicSize: Long

    /**
     * Returns true when the subclass applied [alpha] itself. Otherwise the alpha is set on
     * [paint] and drawing goes through a layer.
     */
    open fun applyAlpha(alpha: Float): Boolean = false

    /**
     * Returns true when the subclass applied [colorFilter] itself. Otherwise the filter is set
     * on [paint] and drawing goes through a layer.
     */
    open fun applyColorFilter(colorFilter: ColorFilterHolder?): Boolean = false

    /**
     * Called when the layout direction of the [DrawScope] differs from the last one seen.
     * The default is [LayoutDirection.Ltr].
     */
    open fun onLayoutDirectionChanged(layoutDirection: LayoutDirection) {}

    /**
     * Draws the content into [drawScope] within the packed [size], applying [alpha] and
     * [colorFilter].
     */
    fun draw(
        drawScope: DrawScope,
        size: Long,
        alpha: Float,
        colorFilter: ColorFilterHolder?
    ) {
        // Only a changed alpha is reapplied. The subclass gets the first chance; otherwise the
        // paint carries the alpha and drawing goes through a layer.
        if (this.alpha != alpha) {
            if (!applyAlpha(alpha)) {
                val paint = paint
                // Full opacity needs no layer. The paint is only updated if it already exists,
                // never created for this.
                if (alpha == 1.0f) {
                    paint?.setAlpha(alpha)
                    useLayer = false
                } else {
                    ensurePaint().setAlpha(alpha)
                    useLayer = true
                }
            }
            // Recorded even when the subclass consumed it, so an unchanged alpha skips all of this
            // on the next draw.
            this.alpha = alpha
        }

        if (this.colorFilter != colorFilter) {
            if (!applyColorFilter(colorFilter)) {
                val paint = paint
                if (colorFilter == null) {
                    paint?.setColorFilter(null)
                    useLayer = false
                } else {
                    ensurePaint().setColorFilter(colorFilter)
                    useLayer = true
                }
            }
            this.colorFilter = colorFilter
        }

        // The callback fires only on a change of direction, not on every draw.
        val targetLayoutDirection = drawScope.layoutDirection
        if (layoutDirection != targetLayoutDirection) {
            onLayoutDirectionChanged(targetLayoutDirection)
            layoutDirection = targetLayoutDirection
        }

        // Sizes are packed as two floats: width in the high 32 bits, height in the low 32 bits.
        val targetWidth = Float.fromBits((drawScope.size shr 32).toInt())
        // Example: a scope of 100x50 with a size of 80x40 gives dx = 20 and dy = 10.
        val width = Float.fromBits((size shr 32).toInt())
        val dx = targetWidth - width
        val targetHeight = Float.fromBits((drawScope.size and 0xffffffffL).toInt())
        val height = Float.fromBits((size and 0xffffffffL).toInt())
        val dy = targetHeight - height

        // Paired with the negated call in the finally block, so the adjustment is reversed even
        // when drawing throws.
        drawScope.drawContext.transform.inset(0f, 0f, dx, dy)

        try {
            // Zero alpha or an empty size draws nothing, but the adjustment is still reversed.
            if (alpha > 0.0f && width > 0.0f && height > 0.0f) {
                if (useLayer) {
                    // Repacks width and height into one long, in the same layout as the size
                    // parameter.
                    val packedSize = (width.toRawBits().toLong() shl 32) or
                        (height.toRawBits().toLong() and 0xffffffffL)
                    val bounds = RectFactory.create(0L, packedSize)
                    val drawingCanvas = drawScope.drawContext.drawingCanvas()
                    val ensurePaint = ensurePaint()
                    try {
                        drawingCanvas.drawRectPaint(bounds, ensurePaint)
                        drawScope.onDraw()
                    } finally {
                        // Closed in finally so the layer is ended even if onDraw throws.
                        drawingCanvas.close()
                    }
                } else {
                    drawScope.onDraw()
                }
            }
        } finally {
            drawScope.drawContext.transform.inset(-0f, -0f, -dx, -dy)
        }
    }

    /**
     * Draws the content of the painter.
     */
    abstract fun DrawScope.onDraw()

    /**
     * Creates the paint on first need and caches it, so later draws reuse the same instance.
     */
    private fun ensurePaint(): PaintState {
        val paint = paint ?: PaintFactory.create().also { this.paint = it }
        return paint
    }
}

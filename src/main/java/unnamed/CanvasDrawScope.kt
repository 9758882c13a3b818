/*
 * Implements DrawScope by turning each draw call into a call on the canvas held in drawParams,
 * with a PaintState picked and adjusted for that call. It caches two paints and reuses them across
 * calls, each created lazily on first use. fillPaint serves Fill, and strokePaint serves Stroke
 * styles and both drawLine overloads. Each setter is guarded by a comparison, so a paint changes
 * only where the new call differs from what the last call left on it. drawContext exposes the
 * canvas, density, layout direction and size in drawParams, which starts as EmptyCanvas with
 * Size(0L).
 */
package unnamed

import android.graphics.Paint

class CanvasDrawScope : DrawScope {
    /**
     * Paint for providing default configurations to draw into a Canvas
     */
    var strokePaint: PaintState? = null
    /**
     * Fill counterpart of strokePaint. It stays null until the first Fill draw, then holds a paint
     * with style 0 that is reused.
     */
    var fillPaint: PaintState? = null

    /**
     * Holds everything a draw needs apart from the paint. ParamsContext writes into it, and every
     * draw method reads the canvas from it at call time, so a swapped canvas affects only later
     * calls.
     */
    val drawParams = DrawParams(
        EmptyDensity, ImageSource.Ltr,
        EmptyCanvas,
        Size(0L)
    )

    override val drawContext = ParamsContext()

    /**
     * Inner class, so its properties can forward straight to the outer drawParams. Each getter and
     * setter is a direct pass-through, with no second copy of the values.
     */
    inner class ParamsContext {
        var layer: DrawLayer? = null

        val paramsHolder = ParamsTransform(this)

        var canvas: DrawingCanvas
            get() = drawParams.canvas
            set(c) {
                drawParams.canvas = c
            }
        var density: DensityConverter
            get() = drawParams.density
            set(a1) {
                drawParams.density = a1
            }
        var layoutDirection: ImageSource
            get() = drawParams.layoutDirection
            set(b1) {
                drawParams.layoutDirection = b1
            }
        var size: Size
            get() = drawParams.size
            set(d) {
                drawParams.size = d
            }
    }

    /**
     * Read from the current density converter on each access, so replacing it through drawContext
     * takes effect immediately.
     */
    override val density: Float
        get() = drawParams.density.density

    override val fontScale: Float
        get() = drawParams.density.fontScale

    override val layoutDirection: ImageSource
        get() = drawParams.layoutDirection

    /**
     * The center stays packed and is passed as is. The paint comes from the style, with alpha
     * fixed at 1 and blend mode 3.
     */
    override fun drawCircle(color: Long, radius: Float, center: Long, style: DrawStyle) {
        drawParams.canvas.drawCircle(
            radius, center,
            style.paint(color, 1.0f, 3)
        )
    }

    override fun drawRect(
        color: Long,
        topLeft: Long,
        size: Long,
        level: Float,
        style: DrawStyle,
        blendMode: Int
    ) {
        // Offsets and sizes pack two float bit patterns into one long: x/width high, y/height low
        val left = Float.fromBits((topLeft shr 32).toInt())
        val top = Float.fromBits((topLeft and 0xffffffffL).toInt())
        // Example: a topLeft of x 10f, y 20f with a size of 100f by 50f gives left 10, top 20,
        // right 110, bottom 70. level is passed to the paint as its alpha.
        drawParams.canvas.drawRect(
            left,
            top,
            left + Float.fromBits((size shr 32).toInt()),
            top + Float.fromBits((size and 0xffffffffL).toInt()),
            style.paint(color, level, blendMode)
        )
    }

    /**
     * Brush variant with the same unpacking. Its paint comes from applyBrushPaint with no color
     * filter, blend mode 3 and filter quality 1.
     */
    override fun drawRect(
        brush: Brush, topLeft: Long, size: Long, alpha: Float,
        style: DrawStyle
    ) {
        val left = Float.fromBits((topLeft shr 32).toInt())
        val top = Float.fromBits((topLeft and 0xffffffffL).toInt())
        drawParams.canvas.drawRect(
            left, top,
            left + Float.fromBits((size shr 32).toInt()), top + Float.fromBits((size and 0xffffffffL).toInt()),
            applyBrushPaint(brush, style, alpha, null, 3, 1)
        )
    }

    /**
     * Draws the whole image with alpha 1, blend mode 3, filter quality 1 and the given color
     * filter.
     */
    override fun drawImage(
        image: ImageBitmap, style: DrawStyle,
        colorFilter: TintColorFilter?
    ) {
        drawParams.canvas.drawImage(
            image,
            applyBrushPaint(
                brush = null,
                style = style,
                alpha = 1.0f,
                colorFilter = colorFilter,
                blendMode = 3,
                filterQuality = 1
            )
        )
    }

    /**
     * Offsets and sizes stay packed and go straight to the canvas. Only the paint is built here,
     * from the caller's alpha, color filter, blend mode and filter quality.
     */
    override fun drawImageRect(
        image: ImageBitmap, srcOffset: Long, srcSize: Long, dstOffset: Long,
        dstSize: Long, alpha: Float, style: DrawStyle,
        colorFilter: PaintColorFilter?, blendMode: Int, filterQuality: Int
    ) {
        drawParams.canvas.drawImageRect(
            image, srcOffset, srcSize, dstOffset, dstSize,
            applyBrushPaint(
                brush = null,
                style = style,
                alpha = alpha,
                colorFilter = colorFilter,
                blendMode = blendMode,
                filterQuality = filterQuality
            )
        )
    }

    /**
     * Always uses strokePaint, creating it with style 1 if nothing has been stroked yet. Stroke
     * draws share that paint, so shader, color filter, blend mode, width, miter, cap and join are
     * all brought back to this call's values before drawing.
     */
    override fun drawLine(color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int) {
        val canvas = drawParams.canvas
        val linePaint = strokePaint.let {
            if (it == null) {
                val mStrokePaint = PaintFactory.create()
                mStrokePaint.setStyle(1)
                strokePaint = mStrokePaint
                mStrokePaint
            } else
                it
        }
        val paint: Paint = linePaint.paint
        // setColor runs only when isClose reports that the stored color differs from the requested
        // one.
        if (!linePaint.getColor().isClose(color)) {
            linePaint.setColor(color)
        }
        if (linePaint.shader != null) {
            linePaint.setShader(null)
        }
        if (linePaint.colorFilter != null) {
            linePaint.setColorFilter(null)
        }
        if (linePaint.blendMode != 3) {
            linePaint.setBlendMode(3)
        }
        if (paint.strokeWidth != strokeWidth) {
            linePaint.setStrokeWidth(strokeWidth)
        }
        // For lines, miter is forced to 4 and join to 0, so values left by an earlier Stroke style
        // do not carry over.
        if (paint.strokeMiter != 4.0f) {
            linePaint.setStrokeMiter(4.0f)
        }
        if (linePaint.getStrokeCap() != cap) {
            linePaint.setStrokeCap(cap)
        }
        if (linePaint.getStrokeJoin() != 0) {
            linePaint.setStrokeJoin(0)
        }
        // setFilterBitmap(1) turns bitmap filtering on. The check skips the call when filtering is
        // already on.
        if (!paint.isFilterBitmap) {
            linePaint.setFilterBitmap(1)
        }
        canvas.drawLine(start, end, linePaint)
    }

    /**
     * Brush overload of drawLine. The cap is forced to 0 instead of coming from a parameter. With
     * a brush, the brush writes into linePaint using alpha and size. Without one, only the alpha
     * is updated here.
     */
    override fun drawLine(
        brush: Brush?,
        start: Long,
        end: Long,
        strokeWidth: Float,
        alpha: Float
    ) {
        val canvas = drawParams.canvas
        val linePaint = strokePaint.let {
            if (it == null) {
                val mStrokePaint = PaintFactory.create()
                mStrokePaint.setStyle(1)
                strokePaint = mStrokePaint
                mStrokePaint
            } else
                it
        }
        val paint: Paint = linePaint.paint
        if (brush != null) {
            brush.applyTo(alpha, size, linePaint)
        } else if (linePaint.getAlpha() != alpha) {
            linePaint.setAlpha(alpha)
        }
        if (linePaint.colorFilter != null) {
            linePaint.setColorFilter(null)
        }
        if (linePaint.blendMode != 3) {
            linePaint.setBlendMode(3)
        }
        if (paint.strokeWidth != strokeWidth) {
            linePaint.setStrokeWidth(strokeWidth)
        }
        if (paint.strokeMiter != 4.0f) {
            linePaint.setStrokeMiter(4.0f)
        }
        if (linePaint.getStrokeCap() != 0) {
            linePaint.setStrokeCap(0)
        }
        if (linePaint.getStrokeJoin() != 0) {
            linePaint.setStrokeJoin(0)
        }
        if (!paint.isFilterBitmap) {
            linePaint.setFilterBitmap(1)
        }
        canvas.drawLine(start, end, linePaint)
    }

    /**
     * Bounds are unpacked the same way as in drawRect, and the angles pass through unchanged.
     * style is typed as Stroke, so the paint always comes from strokePaint.
     */
    override fun drawArc(
        color: Long,
        startAngle: Float,
        sweepAngle: Float,
        topLeft: Long,
        size: Long,
        alpha: Float,
        style: Stroke
    ) {
        val left = Float.fromBits((topLeft shr 32).toInt())
        val top = Float.fromBits((topLeft and 0xffffffffL).toInt())
        drawParams.canvas.drawArc(
            left,
            top,
            left + Float.fromBits((size shr 32).toInt()),
            top + Float.fromBits((size and 0xffffffffL).toInt()),
            startAngle,
            sweepAngle,
            style.paint(color, alpha, 3)
        )
    }

    /**
     * cornerRadius is packed like the offsets, with the x radius in the high 32 bits and the y
     * radius in the low 32 bits. For example, a radius of 8f by 8f yields 8 and 8.
     */
    override fun drawRoundRect(
        brush: Brush, topLeft: Long, size: Long, cornerRadius: Long, alpha: Float,
        style: DrawStyle
    ) {
        val left = Float.fromBits((topLeft shr 32).toInt())
        val top = Float.fromBits((topLeft and 0xffffffffL).toInt())
        drawParams.canvas.drawRoundRect(
            left, top,
            left + Float.fromBits((size shr 32).toInt()), top + Float.fromBits((size and 0xffffffffL).toInt()),
            Float.fromBits((cornerRadius shr 32).toInt()), Float.fromBits((cornerRadius and 0xffffffffL).toInt()),
            applyBrushPaint(brush, style, alpha, null, 3, 1)
        )
    }

    /**
     * Color variant of drawRoundRect, with alpha fixed at 1 and blend mode 3.
     */
    override fun drawRoundRect(
        color: Long, topLeft: Long, size: Long, cornerRadius: Long, style: DrawStyle
    ) {
        val left = Float.fromBits((topLeft shr 32).toInt())
        val top = Float.fromBits((topLeft and 0xffffffffL).toInt())
        drawParams.canvas.drawRoundRect(
            left, top,
            left + Float.fromBits((size shr 32).toInt()), top + Float.fromBits((size and 0xffffffffL).toInt()),
            Float.fromBits((cornerRadius shr 32).toInt()), Float.fromBits((cornerRadius and 0xffffffffL).toInt()),
            style.paint(color, 1.0f, 3)
        )
    }

    /**
     * Blend mode is fixed at 3. The caller's alpha is folded into the color by paint().
     */
    override fun drawPath(
        path: Path,
        color: Long,
        alpha: Float,
        style: DrawStyle
    ) {
        drawParams.canvas.drawPath(
            path,
            style.paint(
                color = color,
                alpha = alpha,
                blendMode = 3
            )
        )
    }

    override fun drawPath(
        path: Path, brush: Brush, alpha: Float, style: DrawStyle,
        blendMode: Int
    ) {
        drawParams.canvas.drawPath(
            path,
            applyBrushPaint(
                brush = brush,
                style = style,
                alpha = alpha,
                colorFilter = null,
                blendMode = blendMode,
                filterQuality = 1
            )
        )
    }

    /**
     * Shared paint setup for brush, image and brush-rect draws. It picks the fill or stroke paint
     * for the style. With a brush, the brush writes into that paint. Without one, the shader is
     * cleared and only color and alpha are set. Then color filter, blend mode and bitmap filtering
     * are synced to the arguments.
     */
    fun applyBrushPaint(
        brush: Brush?,
        style: DrawStyle,
        alpha: Float,
        colorFilter: PaintColorFilter?,
        blendMode: Int,
        filterQuality: Int
    ): PaintState {
        val paintState = selectStylePaint(style)
        if (brush != null) {
            brush.applyTo(alpha, size, paintState)
        } else {
            if (paintState.shader != null) {
                paintState.setShader(null)
            }
            // With no brush, the color is reset to Color.Black and only alpha varies, so a color
            // left by an earlier paint() call does not tint this draw.
            if (!paintState.getColor().isClose(Color.Black)) {
                paintState.setColor(Color.Black)
            }
            if (paintState.getAlpha() != alpha) {
                paintState.setAlpha(alpha)
            }
        }
        if (paintState.colorFilter != colorFilter) {
            paintState.setColorFilter(colorFilter)
        }
        if (paintState.blendMode != blendMode) {
            paintState.setBlendMode(blendMode)
        }
        // filterQuality is compared as 1 for filtering on and 0 for off. For example, passing 1
        // while filtering is off triggers setFilterBitmap(1).
        if ((if (paintState.paint.isFilterBitmap) 1 else 0) != filterQuality) {
            paintState.setFilterBitmap(filterQuality)
        }
        return paintState
    }

    /**
     * Paint for solid-color draws. It selects the paint for this style and sets the color with the
     * extra alpha folded in. It also clears shader and color filter, so a previous brush or filter
     * cannot leak into this draw.
     */
    fun DrawStyle.paint(
        color: Long,
        alpha: Float,
        blendMode: Int
    ): PaintState =
        selectStylePaint(this).apply {
            // Example: a color with alpha 0.8 and an alpha argument of 0.5 gives a color alpha of
            // 0.4. At exactly 1.0, the color is used unchanged.
            val targetColor =
                if (alpha != 1.0f) color.copy(alpha * color.alpha) else color
            if (!getColor().isClose(targetColor)) {
                setColor(targetColor)
            }
            if (shader != null) {
                setShader(null)
            }
            if (colorFilter != null) {
                setColorFilter(null)
            }
            if (this.blendMode != blendMode) {
                setBlendMode(blendMode)
            }
            if (!paint.isFilterBitmap) {
                setFilterBitmap(1)
            }
        }

    /**
     * Returns the cached paint for the style, creating it on first use. Fill gets style 0. Any
     * Stroke gets style 1, then has width, cap, miter and join copied from that Stroke. A style
     * that is neither Fill nor a Stroke ends in noImpl().
     */
    fun selectStylePaint(style: DrawStyle): PaintState {
        return when {
            // Fill is matched by equality and Stroke by type, since each Stroke instance carries
            // its own width, cap, miter and join.
            style == Fill -> {
                fillPaint.let {
                    if (it == null) {
                        val mFillPaint = PaintFactory.create()
                        mFillPaint.setStyle(0)
                        fillPaint = mFillPaint
                        mFillPaint
                    } else {
                        it
                    }
                }
            }
            style is Stroke -> {
                val strokePaint = strokePaint.let {
                    if (it == null) {
                        val mStrokePaint = PaintFactory.create()
                        mStrokePaint.setStyle(1)
                        strokePaint = mStrokePaint
                        mStrokePaint
                    } else
                        it
                }.apply {
                    if (paint.strokeWidth != style.width)
                        setStrokeWidth(style.width)
                    if (getStrokeCap() != style.cap)
                        setStrokeCap(style.cap)
                    if (paint.strokeMiter != style.miter)
                        setStrokeMiter(style.miter)
                    if (getStrokeJoin() != style.join)
                        setStrokeJoin(style.join)
                }

                strokePaint
            }
            else -> {
                noImpl()
            }
        }
    }

    /**
     * All fields are var, so ParamsContext changes this one instance in place instead of replacing
     * it.
     */
    data class DrawParams(
        var density: DensityConverter,
        var layoutDirection: ImageSource,
        var canvas: DrawingCanvas,
        var size: Size
    )
}

/*
 * Adapts an android.graphics.Path to the k9f interface by forwarding each drawing, reset and
 * bounds call to the wrapped path. Some arguments arrive as Longs whose upper and lower 32 bits
 * each hold the raw bits of a float, and addRoundRect and h unpack these with Float.fromBits. A
 * RectF, a radii array and a Matrix are created on first use and then reused, so the instance
 * carries mutable scratch state between calls.
 */
package unnamed

import android.graphics.Matrix
import android.graphics.Path
import android.graphics.RectF

internal class AndroidPath(internal val path: Path) : k9f {
    /**
     * Shared by addRoundRect and getBounds; each call overwrites its contents, so its values hold
     * only until the next such call.
     */
    private var boundsCache: RectF? = null
    /**
     * Holds the eight radius values that Path.addRoundRect reads; it is allocated on the first
     * round rect and refilled on later ones.
     */
    private var roundRectRadii: FloatArray? = null
    private var transformMatrix: Matrix? = null

    /**
     * 1 if the path's fill type is [Path.FillType.EVEN_ODD], 0 in any other case.
     */
    override var fillType: Int
        get() = if (path.fillType == Path.FillType.EVEN_ODD) {
            // 1 = even-odd, 0 = winding
            1
        } else {
            0
        }
        set(fillType) {
            path.fillType = if (fillType == 1) {
                // 1 = even-odd, anything else = winding
                Path.FillType.EVEN_ODD
            } else {
                Path.FillType.WINDING
            }
        }

    override fun addRoundRect(roundRect: bsh) {
        // Reuses the cached RectF when there is one; otherwise allocates a RectF and caches it.
        val rect = boundsCache?.apply {
            left = roundRect.left
            top = roundRect.top
            right = roundRect.right
            bottom = roundRect.bottom
        } ?: RectF(
            roundRect.left,
            roundRect.top,
            roundRect.right,
            roundRect.bottom
        ).also {
            boundsCache = it
        }
        val radii = roundRectRadii?.apply {
            // Each Long packs two floats: the upper half gives one slot and the lower half the
            // next, so e, f, g and h fill slots 0 to 7 in order. For example, a Long holding the
            // bits of 4f above and 6f below yields 4f and then 6f.
            this[0] = Float.fromBits((roundRect.e shr 32).toInt())
            this[1] = Float.fromBits((roundRect.e and 0xFFFFFFFF).toInt())

            this[2] = Float.fromBits((roundRect.f shr 32).toInt())
            this[3] = Float.fromBits((roundRect.f and 0xFFFFFFFF).toInt())

            this[4] = Float.fromBits((roundRect.g shr 32).toInt())
            this[5] = Float.fromBits((roundRect.g and 0xFFFFFFFF).toInt())

            this[6] = Float.fromBits((roundRect.h shr 32).toInt())
            this[7] = Float.fromBits((roundRect.h and 0xFFFFFFFF).toInt())
        }
            ?: floatArrayOf(
                Float.fromBits((roundRect.e shr 32).toInt()),
                Float.fromBits((roundRect.e and 0xFFFFFFFF).toInt()),
                Float.fromBits((roundRect.f shr 32).toInt()),
                Float.fromBits((roundRect.f and 0xFFFFFFFF).toInt()),
                Float.fromBits((roundRect.g shr 32).toInt()),
                Float.fromBits((roundRect.g and 0xFFFFFFFF).toInt()),
                Float.fromBits((roundRect.h shr 32).toInt()),
                Float.fromBits((roundRect.h and 0xFFFFFFFF).toInt())
            ).also {
                roundRectRadii = it
            }
        // CCW sets the winding direction of the added contour, which affects how it combines under
        // WINDING fill or path ops.
        path.addRoundRect(rect, radii, Path.Direction.CCW)
    }

    override fun lineTo(x: Float, y: Float) {
        path.lineTo(x, y)
    }

    override fun relativeLineTo(dx: Float, dy: Float) {
        path.rLineTo(dx, dy)
    }

    override fun moveTo(x: Float, y: Float) {
        path.moveTo(x, y)
    }

    override fun relativeMoveTo(dx: Float, dy: Float) {
        path.rMoveTo(dx, dy)
    }

    override fun cubicTo(
        x1: Float,
        y1: Float,
        x2: Float,
        y2: Float,
        x3: Float,
        y3: Float
    ) {
        path.cubicTo(x1, y1, x2, y2, x3, y3)
    }

    override fun relativeCubicTo(
        dx1: Float,
        dy1: Float,
        dx2: Float,
        dy2: Float,
        dx3: Float,
        dy3: Float
    ) {
        path.rCubicTo(dx1, dy1, dx2, dy2, dx3, dy3)
    }

    /**
     * Sets the contents of the [Path] to be the result of the [operation] on the two input
     * paths, [path1] and [path2].
     */
    fun r(
        path1: k9f,
        path2: k9f,
        operation: Int,
    ): Boolean {
        // Any value outside 0..4 falls back to XOR, the same as 3.
        val operationValue = when (operation) {
            0 -> Path.Op.DIFFERENCE
            1 -> Path.Op.INTERSECT
            4 -> Path.Op.REVERSE_DIFFERENCE
            2 -> Path.Op.UNION
            3 -> Path.Op.XOR
            else -> Path.Op.XOR
        }
        // Both inputs must wrap an android.graphics.Path; if either does not, mxn.a is called and
        // false is returned while this path stays untouched. Otherwise the result is what Path.op
        // returns.
        return if (path1 is AndroidPath) {
            val path1Input = path1.path
            if (path2 is AndroidPath) {
                val path2Input = path2.path
                path.op(path1Input, path2Input, operationValue)
            } else {
                mxn.a("Unable to obtain android.graphics.Path")
                false
            }
        } else {
            mxn.a("Unable to obtain android.graphics.Path")
            false
        }
    }

    /**
     * Quadratic curve whose control and end points are offsets from the current point; j makes the
     * same call.
     */
    override fun d(dx1: Float, dy1: Float, dx2: Float, dy2: Float) {
        path.rQuadTo(dx1, dy1, dx2, dy2)
    }

    /**
     * Quadratic curve with absolute coordinates; f makes the same call.
     */
    override fun c(x1: Float, y1: Float, x2: Float, y2: Float) {
        path.quadTo(x1, y1, x2, y2)
    }

    override fun j(dx1: Float, dy1: Float, dx2: Float, dy2: Float) {
        path.rQuadTo(dx1, dy1, dx2, dy2)
    }

    override fun f(x1: Float, y1: Float, x2: Float, y2: Float) {
        path.quadTo(x1, y1, x2, y2)
    }

    override fun close() {
        path.close()
    }

    override fun reset() {
        path.reset()
    }

    override fun getBounds(): k9h {
        val rect = boundsCache ?: RectF().also { boundsCache = it }
        // Bounds are written into the shared RectF and then copied into a new k9h, so later calls
        // that overwrite the cache leave the returned value unchanged.
        path.computeBounds(rect, true)
        return k9h(
            rect.left,
            rect.top,
            rect.right,
            rect.bottom
        )
    }

    override fun rewind() {
        path.rewind()
    }

    override fun h(offset: Long) {
        if (transformMatrix == null) transformMatrix = Matrix() else transformMatrix!!.reset()
        // The upper 32 bits give the x shift and the lower 32 bits the y shift. For example, the
        // bits of 3f and 5f move every point by (3, 5).
        transformMatrix!!.setTranslate(
            Float.fromBits((offset shr 32).toInt()),
            Float.fromBits((offset and 0xFFFFFFFF).toInt())
        )
        // Transforms the path in place: only points already added move.
        path.transform(transformMatrix!!)
    }
}

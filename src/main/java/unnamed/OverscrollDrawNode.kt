/*
 * Draws up to four overscroll edge effects onto a canvas each time onItemChanged runs. It first
 * records the size in overscrollState and stops early when PackedSize reports that size as empty.
 * Each edge whose effect isAnimating reports as true is drawn through drawEdgeEffect with its own
 * rotation and an offset that packs two floats as raw bits, x in the high 32 bits and y in the low
 * 32. When any draw returns true, overscrollState.consume() is called.
 */
package unnamed

import android.graphics.Canvas
import android.widget.EdgeEffect

internal class OverscrollDrawNode(
    node: g8k,
    val overscrollState: OverscrollState,
    val edgeEffects: OverscrollEffects,
    val bounds: FloatBounds
) : gi5(), BargainCallback {
    init {
        b2(node)
    }

    override fun onItemChanged(scope: bia) {
        var didDraw: Boolean
        val drawScope = scope.a
        val size = drawScope.b()
        overscrollState.setSize(size)
        if (PackedSize.isEmpty(drawScope.b() as Long)) {
            scope.N1()
            return
        }
        scope.N1()
        overscrollState.invalidations.value
        val canvas = CanvasUtils2.canvasOf(drawScope.b.a())
        val onMatch = edgeEffects
        // Seeds the result from the horizontal-start edge; each later edge ORs its own result into
        // it.
        didDraw = if (OverscrollEffects.isAnimating(onMatch.horizontalStart)) {
            val edgeEffect = onMatch.horizontalStartEffect()
            val x = -Float.fromBits((drawScope.b() and 4294967295L).toInt())
            val y = scope.r1(bounds.left(scope.layoutDirection))
            drawEdgeEffect(
                270f,
                (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 4294967295L),
                edgeEffect,
                canvas
            )
        } else {
            false
        }
        if (OverscrollEffects.isAnimating(onMatch.verticalStart)) {
            val edgeEffect = onMatch.verticalStartEffect()
            val y = scope.r1(bounds.top())
            // The draw call comes before || didDraw so it runs even when an earlier edge already
            // drew; the reverse order would short-circuit and skip this edge.
            didDraw = drawEdgeEffect(
                0.0f,
                ((0.0f).toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 4294967295L),
                edgeEffect,
                canvas
            ) || didDraw
        }
        if (OverscrollEffects.isAnimating(onMatch.horizontalEnd)) {
            val edgeEffect = onMatch.horizontalEndEffect()
            // Rounds the float held in the high 32 bits; for example, 1080.4 becomes 1080, so y is
            // r1 of the right bound minus 1080.
            val width = FloatMath.roundToInt(Float.fromBits((drawScope.b() shr 32).toInt()))
            val y = scope.r1(bounds.right(scope.layoutDirection)) + -width.toFloat()
            didDraw = drawEdgeEffect(
                90.0f,
                ((0.0f).toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 4294967295L),
                edgeEffect,
                canvas
            ) || didDraw
        }
        if (OverscrollEffects.isAnimating(onMatch.verticalEnd)) {
            val edgeEffect = onMatch.verticalEndEffect()
            val bottom = scope.r1(bounds.bottom())
            val x = -Float.fromBits((drawScope.b() shr 32).toInt())
            val y = -Float.fromBits((drawScope.b() and 4294967295L).toInt()) + bottom
            didDraw = drawEdgeEffect(
                180.0f,
                (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 4294967295L),
                edgeEffect,
                canvas
            ) || didDraw
        }
        if (didDraw) {
            overscrollState.consume()
        }
    }

    companion object {
        // Draws the edge effect rotated and translated by an offset packed as two float bit patterns
        fun drawEdgeEffect(rotationDegrees: Float, offset: Long, edgeEffect: EdgeEffect, canvas: Canvas): Boolean {
            // Restoring to the saved count undoes the rotation and translation, so they do not
            // carry into the next edge or into later drawing.
            val checkpoint = canvas.save()
            canvas.rotate(rotationDegrees)
            canvas.translate(
                Float.fromBits((offset shr 32).toInt()),
                Float.fromBits((offset and 4294967295L).toInt())
            )
            val drawResult = edgeEffect.draw(canvas)
            canvas.restoreToCount(checkpoint)
            return drawResult
        }
    }
}

/*
 * Holds a crop rectangle's edges, the limits those edges may reach and a per-axis scale between
 * the two, and maps a touch on the crop rectangle to the handle it should drag. The clamped
 * getters divide each bound by the scale on its axis before comparing it with the edge.
 * getTouchHandle splits rect into sixths on each axis: the outer sixth on a side picks that edge
 * or corner, and the middle block picks CENTER or nothing. The companion adds a max-of-axes
 * distance and a strict point-in-rectangle test.
 */
package com.ralverex.popchillapp.ui.common.widgets.cropper

import android.graphics.RectF
import com.ralverex.popchillapp.ui.common.widgets.cropper.CropWindowMoveHandler.TouchHandle
import kotlin.math.abs
import kotlin.math.max

internal class CropWindow {
    var top = 0f
    var left = 0f
    var right = 0f
    var bottom = 0f

    /**
     * Bounds are divided by scaleX or scaleY before they are compared with the edges above.
     */
    var boundLeft = 0f
    var boundTop = 0f
    var boundRight = 0f
    var boundBottom = 0f

    /**
     * rect is the area getTouchHandle tests against; tempRect is scratch space that copyCropRect
     * fills and returns.
     */
    val rect: RectF = RectF()
    val tempRect: RectF = RectF()

    /**
     * The default of 1 makes the clamped getters compare the edges with the raw bounds.
     */
    var scaleX = 1f
    var scaleY = 1f

    val clampedTop: Float
        get() = if (top < boundTop / scaleY) {
            boundTop / scaleY
        } else top

    val clampedLeft: Float
        get() = if (left < boundLeft / scaleX) {
            boundLeft / scaleX
        } else left

    val clampedRight: Float
        get() = if (right > boundRight / scaleX) {
            boundRight / scaleX
        } else right

    val clampedBottom: Float
        get() = if (bottom > boundBottom / scaleY) {
            boundBottom / scaleY
        } else bottom

    /**
     * Returns the same tempRect instance on every call, so the next call overwrites a copy the
     * caller is still holding.
     */
    fun copyCropRect(): RectF = tempRect.apply {
        set(rect)
    }

    /**
     * For a 600 by 600 rect at the origin the cut lines are 100 and 500, so (50, 300) gives LEFT,
     * (550, 50) gives TOP_RIGHT and (300, 300) gives CENTER or null.
     */
    fun getTouchHandle(x: Float, y: Float, circleCrop: Boolean): TouchHandle? {
        val rect = rect
        val sideWidth = rect.width() / 6f
        val xLeftSide = rect.left + sideWidth
        val xRightSide = rect.left + sideWidth * 5f
        val sideHeight = rect.height() / 6f
        val yTopSide = rect.top + sideHeight
        val yBottomSide = rect.top + sideHeight * 5f
        return if (x < xLeftSide) {
            when {
                y < yTopSide -> TouchHandle.TOP_LEFT
                y < yBottomSide -> TouchHandle.LEFT
                else -> TouchHandle.BOTTOM_LEFT
            }
        } else if (x < xRightSide) {
            when {
                y < yTopSide -> TouchHandle.TOP
                // The middle block is draggable only when circleCrop is true; otherwise a touch
                // there picks no handle.
                y < yBottomSide -> if (circleCrop) TouchHandle.CENTER else null
                else -> TouchHandle.BOTTOM
            }
        } else {
            when {
                y < yTopSide -> TouchHandle.TOP_RIGHT
                y < yBottomSide -> TouchHandle.RIGHT
                else -> TouchHandle.BOTTOM_RIGHT
            }
        }
    }

    companion object {
        /**
         * Takes the larger of the two axis differences: (0, 0) and (3, 4) are 4 apart.
         */
        fun chebyshevDistance(x1: Float, y1: Float, x2: Float, y2: Float): Float =
            max(abs(x1 - x2), abs(y1 - y2))

        /**
         * Comparisons are strict, so a point lying exactly on an edge counts as outside.
         */
        fun isPointInside(x: Float, y: Float, left: Float, top: Float, right: Float, bottom: Float) =
            x > left && x < right && y > top && y < bottom
    }
}

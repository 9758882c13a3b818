/*
 * Computes a matrix mapping a view's local coordinates to window coordinates: it resets the
 * output, then walks from the topmost parent down, composing each view's scroll offset, position
 * and own transform. The FloatArray constructor stores a scratch matrix in source and a two-int
 * buffer in location, which accumulateTransform needs. The other constructor stores a layout node
 * and a state object instead, which getPlacementState reads. Each call reuses the same scratch
 * arrays, so one instance should not run two transforms at once.
 */
package unnamed

import android.graphics.Matrix
import android.view.View
import android.view.ViewParent
import androidx.compose.ui.node.LayoutNode

class ViewTransformer : MatrixToWindowCalculator {
    val source: Any
    val location: Any

    constructor(layoutNode: LayoutNode, placementState: LayoutMeasurePolicy) {
        source = layoutNode
        location = StateFactory.create(placementState)
    }

    constructor(matrix: FloatArray) {
        source = matrix
        location = IntArray(2)
    }

    override fun transformMatrixToWindow(view: View, matrix: FloatArray) {
        FloatMatrix.reset(matrix)
        accumulateTransform(view, matrix)
    }

    fun getPlacementState(): LayoutMeasurePolicy {
        return (location as ObservableState<*>).value as LayoutMeasurePolicy
    }

    // Walks up the parent chain and multiplies each view's offset and matrix into the accumulated transform.
    fun accumulateTransform(view: View, accumulated: FloatArray) {
        val temp = source as FloatArray
        val viewParent: ViewParent? = view.parent
        // Recursing first applies the parents' transforms before this view's; the topmost view
        // uses its window location instead of left and top.
        if (viewParent is View) {
            accumulateTransform(viewParent, accumulated)
            FloatMatrix.reset(temp)
            FloatMatrix.translate(temp, -view.scrollX.toFloat(), -view.scrollY.toFloat())
            MatrixMath.timesAssign(accumulated, temp)
            FloatMatrix.reset(temp)
            FloatMatrix.translate(temp, view.left.toFloat(), view.top.toFloat())
            MatrixMath.timesAssign(accumulated, temp)
        } else {
            val windowLocation = location as IntArray
            view.getLocationInWindow(windowLocation)
            FloatMatrix.reset(temp)
            FloatMatrix.translate(temp, -view.scrollX.toFloat(), -view.scrollY.toFloat())
            MatrixMath.timesAssign(accumulated, temp)
            FloatMatrix.reset(temp)
            FloatMatrix.translate(temp, windowLocation[0].toFloat(), windowLocation[1].toFloat())
            MatrixMath.timesAssign(accumulated, temp)
        }
        val matrix: Matrix = view.matrix
        // An identity matrix would change nothing, so the multiply is skipped.
        if (!matrix.isIdentity) {
            AndroidMatrixConverter.setFrom(matrix, temp)
            MatrixMath.timesAssign(accumulated, temp)
        }
    }
}

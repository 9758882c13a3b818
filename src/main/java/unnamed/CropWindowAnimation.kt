/*
 * Animates the crop window and the image together over 300 ms. The caller fills the start and end
 * rectangles, the eight point values and the nine matrix values. Each frame blends them into new
 * arrays and pushes the results to the overlay and the image view.
 */
package unnamed

import android.graphics.RectF
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.ImageView
import com.ralverex.popchillapp.ui.common.widgets.cropper.CropOverlayView

class CropWindowAnimation(
    val imageView: ImageView,
    val cropOverlay: CropOverlayView
) : Animation(), Animation.AnimationListener {

    /**
     * Read in index order 0 to 7 and handed to the overlay together with the image view's width
     * and height.
     */
    val startPoints = FloatArray(8)
    val endPoints = FloatArray(8)
    val startRect = RectF()
    val endRect = RectF()
    /**
     * Nine values, which is the size that Matrix.setValues needs for a 3x3 matrix.
     */
    val startMatrix = FloatArray(9)
    val endMatrix = FloatArray(9)

    init {
        duration = 300L
        fillAfter = true
        interpolator = AccelerateDecelerateInterpolator()
        setAnimationListener(this)
    }

    public override fun applyTransformation(interpolatedTime: Float, transformation: Transformation) {
        // A fresh rectangle is made each frame, so the animation never changes the start and end
        // fields.
        val rect = RectF()
        // Each value passes the end value, the start value, the progress and the start value again
        // to the shared helper; the sides, the points and the matrix all use this same form.
        rect.left = Interpolators.interpolate(endRect.left, startRect.left, interpolatedTime, startRect.left)
        rect.top = Interpolators.interpolate(endRect.top, startRect.top, interpolatedTime, startRect.top)
        rect.right = Interpolators.interpolate(endRect.right, startRect.right, interpolatedTime, startRect.right)
        rect.bottom = Interpolators.interpolate(endRect.bottom, startRect.bottom, interpolatedTime, startRect.bottom)

        val points = FloatArray(8)
        (0..7).forEach { i ->
            points[i] = Interpolators.interpolate(endPoints[i], startPoints[i], interpolatedTime, startPoints[i])
        }

        cropOverlay.setCropWindowRect(rect)
        cropOverlay.updatePoints(imageView.width, imageView.height, points)
        // Redraws the overlay only after both the window and the points have changed.
        cropOverlay.invalidate()

        val matrix = FloatArray(9)
        (0..8).forEach { i ->
            matrix[i] = Interpolators.interpolate(endMatrix[i], startMatrix[i], interpolatedTime, startMatrix[i])
        }

        imageView.imageMatrix.setValues(matrix)
        imageView.invalidate()
    }

    override fun onAnimationStart(animation: Animation) = Unit
    /**
     * Detaches the animation from the image view once it finishes.
     */
    override fun onAnimationEnd(animation: Animation) { imageView.clearAnimation() }
    override fun onAnimationRepeat(animation: Animation) = Unit
}

/*
 * Pinch-to-zoom for a view, done with a bitmap copy of the view. When a second pointer goes down,
 * the view is drawn into an ImageView placed at the same window position over a backdrop in the
 * holder's container, and the view itself is hidden. Scale events resize the copy and darken the
 * backdrop, and two-finger moves drag it. Releasing a pointer starts a 0-to-1 animator whose
 * listeners receive this object. touchState and animating gate the whole sequence, so onTouch must
 * see every event.
 */
package unnamed

import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Point
import android.graphics.PointF
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Interpolator
import android.widget.ImageView
import kotlin.math.max
import kotlin.math.min

class AnimatedItem(
    val holder: ActivityWindowHolder,
    val sourceView: View,
    val fullscreen: FlagHolder3,
    val pagedResult: PagedResult,
) : View.OnTouchListener, ScaleGestureDetector.OnScaleGestureListener {
    // 0: idle, 1: one pointer down, 2: zooming
    var touchState = 0

    /**
     * Stays null until a zoom starts, and scale callbacks are ignored while it is null.
     */
    var zoomImage: ImageView? = null
    var backdrop: View? = null
    /**
     * While true, onTouch swallows events until a listener clears it.
     */
    var animating = false
    var scale = 1.0f
    var midPoint = PointF()
    var startMidPoint = PointF()
    /**
     * The view's window position at zoom start, used as the base offset for dragging.
     */
    var origin = Point()
    val zoomCallback = ZoomCallback(this)
    val interpolator: Interpolator = AccelerateDecelerateInterpolator()
    val scaleDetector = ScaleGestureDetector(sourceView.context, this)
    val gestureDetector = GestureDetector(sourceView.context, ZoomGestureListener(this))
    fun updateBackgroundAlpha(scale: Float) {
        // The alpha grows with scale and is capped at 0.75. Scale 2 gives 0.5 (alpha 127), and
        // scale 2.5 or more gives 0.75 (alpha 191).
        val alpha = min(0.75f, (scale - 1) / 4 * 2)
        // Assumes backdrop exists; it is created together with zoomImage, which onScale requires.
        backdrop!!.setBackgroundColor(Color.argb(alpha.times(255).toInt(), 0, 0, 0))
    }

    override fun onScale(detector: ScaleGestureDetector): Boolean {
        zoomImage ?: return false
        // Clamps the cumulative scale to the range 1 to 5. For example, 4 times a factor of 1.5
        // gives 6, which becomes 5.
        scale = max(1f, min(scale * detector.scaleFactor, 5f))
        zoomImage?.scaleX = scale
        zoomImage?.scaleY = scale
        updateBackgroundAlpha(scale)
        return true
    }

    override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
        return zoomImage != null
    }

    override fun onScaleEnd(detector: ScaleGestureDetector) {
        scale = 1f
    }

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        val fromPoint = startMidPoint
        val currentPoint = midPoint
        if (animating) {
            return true
        }
        // Three or more pointers are consumed without reaching the detectors.
        if (event.pointerCount > 2) return true
        // The detectors run before the state machine, so scaling applies on the same event.
        scaleDetector.onTouchEvent(event)
        gestureDetector.onTouchEvent(event)
        // Masking strips the pointer-index bits so that POINTER_DOWN and POINTER_UP match.
        when (event.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN,
            MotionEvent.ACTION_POINTER_DOWN -> if (touchState == 0) {
                touchState = 1
            } else if (touchState == 1) {
                touchState = 2
                // The midpoint of the two pointers becomes the drag start.
                if (event.pointerCount == 2) {
                    fromPoint.set(
                        (event.getX(0) + event.getX(1)) / 2,
                        (event.getY(0) + event.getY(1)) / 2
                    )
                }
                zoomImage = ImageView(sourceView.context)
                val zoomImage = zoomImage ?: return true
                zoomImage.layoutParams =
                    ViewGroup.LayoutParams(sourceView.width, sourceView.height)
                val image = Bitmap.createBitmap(
                    sourceView.width,
                    sourceView.height,
                    Bitmap.Config.ARGB_8888
                )
                val canvas = Canvas(image)
                // The view must have nonzero width and height, or createBitmap throws.
                sourceView.draw(canvas)
                zoomImage.setImageBitmap(image)
                val loc = IntArray(2)
                sourceView.getLocationInWindow(loc)
                origin = Point(loc[0], loc[1])
                zoomImage.x = origin.x.toFloat()
                zoomImage.y = origin.y.toFloat()
                if (backdrop == null) backdrop = View(sourceView.context)
                // Removes any background so the backdrop starts transparent until onScale tints
                // it.
                backdrop?.setBackgroundResource(0)
                // The backdrop is added before the copy so the copy draws on top of it.
                holder.container().addView(backdrop)
                holder.container().addView(zoomImage)
                disallowIntercept(sourceView.parent)
                sourceView.visibility = View.INVISIBLE
                if (fullscreen.enabled) {
                    holder.container().systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                            View.SYSTEM_UI_FLAG_FULLSCREEN or
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                }
            }
            MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_POINTER_UP -> when (touchState) {
                // Lifting any pointer while zooming starts the return animation.
                2 -> {
                    animating = true
                    val animator = ValueAnimator.ofFloat(0f, 1f)
                    animator.addUpdateListener(ViewAnimationListener(this))
                    animator.addListener(CompletionAnimatorListener(this))
                    animator.interpolator = interpolator
                    animator.start()
                }

                // Lifting a single finger returns to idle without zooming.
                1 -> touchState = 0
            }
            MotionEvent.ACTION_MOVE -> if (touchState == 2) {
                if (event.pointerCount == 2) {
                    currentPoint.set(
                        (event.getX(0) + event.getX(1)) / 2,
                        (event.getY(0) + event.getY(1)) / 2
                    )
                }
                // The position is origin plus the midpoint's movement. For example, a start of
                // (100,200), a current midpoint of (130,180) and an origin of (0,50) give (30,30).
                currentPoint.x -= fromPoint.x
                currentPoint.y -= fromPoint.y
                currentPoint.x += origin.x
                currentPoint.y += origin.y
                zoomImage?.x = currentPoint.x
                zoomImage?.y = currentPoint.y
            }
        }
        return true
    }

    companion object {
        /**
         * Walks up to the root so that no ancestor steals the gesture.
         */
        fun disallowIntercept(view: ViewParent) {
            view.requestDisallowInterceptTouchEvent(true)
            if (view.parent != null) {
                disallowIntercept(view.parent)
            }
        }
    }
}

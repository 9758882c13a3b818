/*
 * A zero-size view that hosts a RippleDrawable as its background and drives it from press
 * interactions. show creates or reuses the drawable, sets its radius, color, bounds and hotspot,
 * then enters the pressed state; release leaves that state; dismiss clears it and hides the
 * drawable. Redraw requests from the drawable are forwarded to the onInvalidate callback that show
 * sets and dismiss clears.
 */
package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import android.view.animation.AnimationUtils

internal class RippleEffectView(context: Context?) : View(context) {
    var ripple: RippleDrawable? = null
    var lastPressed: Boolean? = null
    var lastPressTime: Long? = null
    var removeRunnable: Runnable? = null
    var onInvalidate: (() -> Unit)? = null

    private fun setRippleState(pressed: Boolean) {
        val time = AnimationUtils.currentAnimationTimeMillis()
        // A pending deferred reset is cancelled and run at once, so the drawable is back in the
        // empty state before the new state is applied.
        removeRunnable?.let {
            removeCallbacks(it)
            it.run()
        }
        // A release within 5 ms of the last press is deferred by 50 ms so the pressed state is
        // still shown; e.g. a press at time 1000 and a release at 1003 post resetRipple for 1053.
        // With no earlier press, lastPressTime counts as 0.
        if (!pressed && time - (lastPressTime ?: 0L) < 5) {
            val newRunnable = Runnable { resetRipple(this) }
            removeRunnable = newRunnable
            postDelayed(newRunnable, 50L)
        } else {
            ripple?.setState(if (pressed) statePressedEnabled else emptyState)
        }
        lastPressTime = time
    }

    fun show(
        interaction: PressInteraction.Press,
        bounded: Boolean,
        size: Long,
        radius: Int,
        color: Long,
        alpha: Float,
        onInvalidateRipple: () -> Unit
    ) {
        // Boundedness is only passed to the RippleDrawable constructor, so a change in bounded
        // needs a new drawable; lastPressed holds the bounded flag of the current one.
        if (ripple == null || lastPressed != bounded) {
            val drawable = RippleDrawable(bounded)
            background = drawable
            ripple = drawable
            lastPressed = bounded
        }
        val rd = ripple!!
        onInvalidate = onInvalidateRipple
        if (rd.radius != radius) {
            rd.radius = radius
            RippleDrawable.RadiusHelper.setRadius(rd, radius)
        }
        updateRippleProperties(size, color, alpha)
        if (bounded) {
            rd.setHotspot(interaction.position.x, interaction.position.y)
        } else {
            // Unbounded ripples ignore the press position and start from the center of the current
            // bounds.
            rd.setHotspot(rd.bounds.centerX().toFloat(), rd.bounds.centerY().toFloat())
        }
        setRippleState(true)
    }

    fun dismiss() {
        onInvalidate = null
        // If a deferred reset is pending, running it clears the state; otherwise the state is
        // cleared directly.
        removeRunnable?.let {
            removeCallbacks(it)
            it.run()
        } ?: ripple?.setState(emptyState)
        ripple?.let {
            it.setVisible(false, false)
            unscheduleDrawable(it)
        }
    }

    fun release() {
        setRippleState(false)
    }

    fun updateRippleProperties(size: Long, color: Long, alpha: Float) {
        val rd = ripple ?: return
        // Below API 28 the alpha is doubled and then capped at 1; e.g. 0.3 becomes 0.6 and 0.7
        // becomes 1.
        val finalAlpha = if (Build.VERSION.SDK_INT < 28) alpha * 2f else alpha
        val rippleColor = Color.withAlpha(if (finalAlpha > 1f) 1f else finalAlpha, color)
        val current = rd.colorState
        // The color is pushed to the drawable only when it differs from the cached colorState.
        if (current == null || !Color.isSame(current.packedValue, rippleColor)) {
            rd.colorState = Color(rippleColor)
            rd.setColor(ColorStateList.valueOf(ColorKt.toArgb(rippleColor)))
        }
        // The packed size is rounded to whole pixels and used both as this view's frame and as the
        // drawable bounds, because measuring and layout give the view no size.
        val calculate = Rect(0, 0, roundToInt(PackedSize.getWidth(size)), roundToInt(PackedSize.getHeight(size)))
        setLeft(calculate.left)
        setTop(calculate.top)
        setRight(calculate.right)
        setBottom(calculate.bottom)
        rd.bounds = calculate
    }

    override fun refreshDrawableState() {
    }

    /**
     * Measured as 0 by 0, so the parent's layout never sizes this view; updateRippleProperties
     * sets its frame instead.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(0, 0)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
    }

    override fun invalidateDrawable(drawable: Drawable) {
        onInvalidate?.invoke()
    }

    companion object {
        val statePressedEnabled = intArrayOf(android.R.attr.state_pressed, android.R.attr.state_enabled)
        val emptyState = intArrayOf()

        private fun resetRipple(rippleEffectView: RippleEffectView) {
            rippleEffectView.ripple?.setState(emptyState)
            rippleEffectView.removeRunnable = null
        }
    }
}

/*
 * Adapts an Android Drawable into a Compose Painter. Its intrinsic size comes from the drawable's
 * own dimensions, and each draw resizes the drawable to the draw area and paints it on the native
 * canvas. Alpha, color filter and layout direction are pushed into the drawable. As a
 * RememberObserver, it attaches a callback and starts animation when remembered, and undoes both
 * when forgotten or abandoned.
 */
package unnamed

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asAndroidColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.roundToInt

/**
 * A [Painter] implementation for arbitrary Android [Drawable] resources.
 */
class DrawableWrapperPainter(
    val drawable: Drawable,
) : Painter(), RememberObserver {
    val drawTick = mutableStateOf(0)
    /**
     * A negative width or height means the drawable has no intrinsic size, so -1 by 20, for
     * example, gives Size.Unspecified.
     */
    val intrinsicSizeState = mutableStateOf(
        if (drawable.intrinsicWidth >= 0 && drawable.intrinsicHeight >= 0) {
            Size(drawable.intrinsicWidth.toFloat(), drawable.intrinsicHeight.toFloat())
        } else {
            Size.Unspecified
        },
    )
    val callback = lazy { DrawableCallback(this) }

    init {
        if (drawable.intrinsicWidth >= 0 && drawable.intrinsicHeight >= 0) {
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        }
    }

    override val intrinsicSize: Size
        get() = intrinsicSizeState.value

    override fun DrawScope.onDraw() {
        drawIntoCanvas { canvas ->
            // Read the tick so that its changes redraw.
            drawTick.value
            // Bounds are reset on every draw to the rounded draw size, so 10.6 by 20.4 becomes 11
            // by 20, replacing the bounds set in init.
            drawable.setBounds(0, 0, size.width.roundToInt(), size.height.roundToInt())
            try {
                canvas.save()
                drawable.draw(canvas.nativeCanvas)
            } finally {
                canvas.restore()
            }
        }
    }

    override fun applyAlpha(alpha: Float): Boolean {
        // Maps Compose alpha from 0..1 onto the drawable's 0..255, so 0.5 gives 127.5, rounded to
        // 128; returning true tells Compose the painter applied it.
        drawable.alpha = (alpha * 255).roundToInt().coerceIn(0, 255)
        return true
    }

    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        drawable.colorFilter = colorFilter?.asAndroidColorFilter()
        return true
    }

    override fun applyLayoutDirection(layoutDirection: LayoutDirection): Boolean {
        drawable.setLayoutDirection(
            when (layoutDirection) {
                LayoutDirection.Ltr -> View.LAYOUT_DIRECTION_LTR
                LayoutDirection.Rtl -> View.LAYOUT_DIRECTION_RTL
            },
        )
        // Returns false even though the direction was set, so Compose treats it as not applied.
        return false
    }

    override fun onRemembered() {
        // Attach the drawable's callback.
        drawable.callback = callback.value
        drawable.setVisible(true, true)
        // Auto-play animatable drawables.
        if (drawable is Animatable) drawable.start()
    }

    /**
     * Forgetting and abandoning run the same teardown, which reverses onRemembered.
     */
    override fun onForgotten() {
        onAbandoned()
    }

    override fun onAbandoned() {
        // Stop animations.
        if (drawable is Animatable) drawable.stop()
        drawable.setVisible(false, false)
        // Clear any references to our callback.
        drawable.callback = null
    }
}

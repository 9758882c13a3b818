package unnamed

import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

internal suspend fun CoroutineScope.trackPopupPosition(host: WindowHost) {
    // Polls once per frame until the scope is cancelled.
    while (isActive) {
        // Wait for the next frame, through the infinite animation policy when one is installed.
        val animationPolicy = kotlin.coroutines.coroutineContext[InfiniteAnimationPolicy]
        if (animationPolicy == null) {
            withFrameNanos(IgnoreLongCallback)
        } else {
            animationPolicy.onInfiniteOperation { withFrameNanos(IgnoreLongCallback) }
        }
        // This array is the stored last position, and getLocationOnScreen overwrites it in place.
        val locationOnScreen = host.windowLocation
        // While detached, the stored position stays as it was.
        if (host.isAttachedToWindow) {
            // The old coordinates must be read before the array is overwritten.
            val previousX = locationOnScreen[0]
            val previousY = locationOnScreen[1]
            host.anchorView.getLocationOnScreen(locationOnScreen)
            // Re-position the popup once its anchor has moved on screen.
            if (previousX != locationOnScreen[0] ||
                previousY != locationOnScreen[1]
            ) {
                host.updatePosition()
            }
        }
    }
}

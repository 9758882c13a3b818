/*
 * Composable wrapper that fades and scales its content in or out, depending on whether
 * targetVisibility equals stateTransition. Once an item has fully faded out, it writes
 * targetVisibility into pendingState. Two Animatable values, each driven by its own LaunchedEffect
 * keyed on isCurrent, feed one graphicsLayer, and the item's state is exposed to accessibility as
 * stateDescription.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription

@Composable
fun <S> AnimatedStateTransitionContent(
    targetVisibility: S,
    stateTransition: S,
    onReportClick: ArrayList<Any?>,
    pendingState: StateSlot<S>,
    content: @Composable () -> Unit
) {
    val isCurrent = targetVisibility == stateTransition
    // Entering takes 150 ms and leaving takes 75 ms, so an entering item delayed by 75 ms starts
    // just as the leaving item finishes.
    val durationMillis = if (isCurrent) 150 else 75
    // The entering item waits for the leaving one unless it is the only visible item
    val delayMillis = if (!isCurrent || visibleItems(onReportClick).size == 1) 0 else 75
    val alphaSpec = TweenSpec<Float>(durationMillis, delayMillis, Easings.fadeEasing)
    val onHidden = { pendingState.value = targetVisibility }
    // remember captures the start value once, so an item that enters starts at alpha 0 and scale
    // 0.8.
    val alpha = remember { Animatable(if (!isCurrent) 1.0f else 0.0f) }
    LaunchedEffect(isCurrent) {
        alpha.animateTo(if (isCurrent) 1.0f else 0.0f, alphaSpec)
        // This runs only after the fade-out completes; if isCurrent flips first, the effect is
        // cancelled and pendingState is not written.
        if (!isCurrent) onHidden()
    }
    val scaleSpec = TweenSpec<Float>(durationMillis, delayMillis, Easings.scaleEasing)
    val scale = remember { Animatable(if (isCurrent) 0.8f else 1.0f) }
    LaunchedEffect(isCurrent) {
        scale.animateTo(if (isCurrent) 1.0f else 0.8f, scaleSpec)
    }
    Box(
        Modifier.graphicsLayer(scaleX = scale.value, scaleY = scale.value, alpha = alpha.value)
            .semantics(mergeDescendants = false) { stateDescription = targetVisibility.toString() },
        Alignment.TopStart
    ) {
        content()
    }
}

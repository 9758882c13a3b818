/*
 * Animates one segment's content in or out. When selected equals previous it fades from 0 to 1 and
 * scales from 0.8 to 1; otherwise it fades to 0 and shrinks to 0.8. Both animations are keyed on
 * that flag and run side by side. After the fade ends, selected is written into the shared state.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag

@Composable
private fun AnimatedSegmentContent(
    selected: DialogController,
    previous: DialogController,
    items: ArrayList<DialogController>,
    state: UpdateStateIfChanged<DialogController>,
    content: @Composable () -> Unit,
) {
    val isSelecting = selected == previous
    val enterDuration = if (isSelecting) 150 else 75
    // Entering takes 150 ms and waits 75 ms unless resolvedItems returns exactly one entry;
    // exiting takes 75 ms and starts at once.
    val enterDelay = if (isSelecting && resolvedItems(items).size != 1) 75 else 0

    val alphaSpec = TweenSpec<Float>(enterDuration, enterDelay, p36.c)
    val onAnimationEnd: () -> Unit = { state.value = selected }
    // remember keeps the starting value from the first composition, so a later flip of isSelecting
    // animates from wherever the value currently is.
    val alphaAnimatable = remember { Animatable(if (isSelecting) 0f else 1f) }
    LaunchedEffect(isSelecting) {
        alphaAnimatable.animateTo(if (isSelecting) 1f else 0f, alphaSpec)
        // Runs only once animateTo completes; if isSelecting changes mid-animation, the effect is
        // cancelled and the state is not updated.
        onAnimationEnd()
    }
    val scaleSpec = TweenSpec<Float>(enterDuration, enterDelay, p36.a)
    val scaleAnimatable = remember { Animatable(if (isSelecting) 0.8f else 1f) }
    LaunchedEffect(isSelecting) {
        scaleAnimatable.animateTo(if (isSelecting) 1f else 0.8f, scaleSpec)
    }
    Box(
        modifier =
            Modifier
                .graphicsLayer(
                    scaleX = scaleAnimatable.value,
                    scaleY = scaleAnimatable.value,
                    alpha = alphaAnimatable.value,
                )
                .semantics { testTag = selected.toString() },
        contentAlignment = qd.a.a,
    ) {
        content()
    }
}

/*
 * Composable image with pinch-zoom and double-tap reset. Scale, offset and container size live in
 * remembered states: zoomGestures writes them, the tap detector resets them, and graphicsLayer
 * applies them as a transform.
 */
package unnamed

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.IntSize

@Composable
fun ZoomableAsyncImage(
    model: String,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit,
    maxScale: Float = 5f,
    onReset: () -> Unit = {},
    onZoomChanged: (Boolean) -> Unit
) {
    // Keying these states on model resets zoom and pan when a different image is shown.
    val scale = remember(model) { mutableFloatStateOf(1f) }
    val offset = remember(model) { mutableStateOf(Offset.Zero) }
    val containerSize = remember(model) { mutableStateOf(IntSize.Zero) }

    // rememberUpdatedState lets the long-lived gesture coroutines call the newest callbacks
    // without restarting.
    val onZoomChangedState = rememberUpdatedState(onZoomChanged)
    val onResetState = rememberUpdatedState(onReset)

    StyledLabel(
        model = model,
        contentDescription = contentDescription,
        modifier = modifier
            .onSizeChanged { containerSize.value = it }
            .pointerInput(model) {
                // A double tap clears zoom and reports false. A single tap forwards to onReset
                // only when the image is not zoomed.
                detectTapGestures(
                    onDoubleTap = {
                        scale.floatValue = 1f
                        offset.value = Offset.Zero
                        onZoomChangedState.value(false)
                    },
                    onTap = {
                        if (scale.floatValue <= 1f) onResetState.value()
                    }
                )
            }
            .pointerInput(model, containerSize.value, maxScale) {
                // This block restarts when model, the measured size or maxScale changes, so
                // clamping always uses the current limits.
                zoomGestures(
                    maxScale = maxScale,
                    scale = scale,
                    offset = offset,
                    containerSize = containerSize,
                    onZoomChanged = onZoomChangedState
                )
            }
            .graphicsLayer {
                // The states are read inside the layer block, so zoom changes redraw the layer
                // without recomposition. The default centred transform origin matches the
                // symmetric offset clamp.
                scaleX = scale.floatValue
                scaleY = scale.floatValue
                translationX = offset.value.x
                translationY = offset.value.y
            },
        contentScale = contentScale
    )
}

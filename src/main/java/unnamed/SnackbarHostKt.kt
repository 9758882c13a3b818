/*
 * Shows the host's current snackbar, dismisses it after a timed delay and cross-fades between
 * successive ones. SnackbarHost runs the timer and passes the data to SnackbarHostContent.
 * SnackbarHostContent keeps a remembered list of items, fades in the current one and fades out the
 * rest, then drops each item once its fade-out ends.
 */
package unnamed

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentRecomposeScope
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalAccessibilityManager
import kotlinx.coroutines.delay

@Composable
fun SnackbarHostContent(
    current: SnackbarData?,
    modifier: Modifier,
    content: @Composable (SnackbarData) -> Unit
) {
    val state = remember { FadeInFadeOutState<SnackbarData?>() }
    if (current != state.current) {
        state.current = current
        // Old keys keep their order and the new data goes last. Showing A, then B, yields [A, B]
        // while A fades out and B fades in. A null current is removed by filterNotNull, which
        // leaves only the items that are fading out.
        val keys = state.items.map { it.key }.toMutableList()
        if (!keys.contains(current)) {
            keys.add(current)
        }
        state.items.clear()
        keys.filterNotNull().mapTo(state.items) { itemKey ->
            FadeInFadeOutAnimationItem(itemKey) { children ->
                val isVisible = itemKey == current
                val alpha by animateFloatAsState(
                    targetValue = if (isVisible) 1f else 0f,
                    finishedListener = {
                        // Drop items that faded out and are no longer current.
                        if (itemKey != state.current) {
                            state.items.removeAll { it.key == itemKey }
                            // Invalidating the scope captured inside the Box recomposes the Box,
                            // so the removed item stops being drawn.
                            state.scope?.invalidate()
                        }
                    }
                )
                Box(Modifier.graphicsLayer { this.alpha = alpha }) { children() }
            }
        }
    }
    Box(modifier) {
        state.scope = currentRecomposeScope
        state.items.forEach { animationItem ->
            val snackbarData = animationItem.key
            // Keying by the data ties each item's composition, and so its alpha animation, to that
            // snackbar as the list shifts.
            key(snackbarData) {
                animationItem.transition { content(snackbarData!!) }
            }
        }
    }
}


@Composable
fun SnackbarHost(
    hostState: SnackbarHostState,
    modifier: Modifier = Modifier,
    // Draws each snackbar; the default Snackbar unless the caller passes its own.
    snackbar: @Composable (SnackbarData) -> Unit = { Snackbar(it) }
) {
    val currentSnackbarData = hostState.currentSnackbarData
    val accessibilityManager = LocalAccessibilityManager.current
    // Dismiss the shown snackbar once its display time has passed.
    LaunchedEffect(currentSnackbarData) {
        if (currentSnackbarData != null) {
            // Indefinite maps to Long.MAX_VALUE, so in practice its delay never ends.
            val originalDuration = when (currentSnackbarData.visuals.duration) {
                SnackbarDuration.Short -> 4000L
                SnackbarDuration.Long -> 10000L
                SnackbarDuration.Indefinite -> Long.MAX_VALUE
            }
            val hasAction = currentSnackbarData.visuals.actionLabel != null
            // The accessibility manager may lengthen the time and counts an action label as a
            // control. Without a manager, the base time is used.
            val duration = accessibilityManager?.calculateRecommendedTimeoutMillis(
                originalDuration,
                containsControls = hasAction
            ) ?: originalDuration
            // New data restarts this effect, which cancels the pending delay before dismiss runs.
            delay(duration)
            currentSnackbarData.dismiss()
        }
    }
    SnackbarHostContent(hostState.currentSnackbarData, modifier, snackbar)
}

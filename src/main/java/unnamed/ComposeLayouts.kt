/*
 * Two small Compose layout helpers: one stacks an optional overlay on top of some content, and the
 * other draws a solid colored strip of a given height.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun OptionalContentBox(
    modifier: Modifier = Modifier,
    visible: Boolean,
    alignment: Alignment = Alignment.TopEnd,
    paddingStart: Float,
    paddingTop: Float,
    leading: @Composable BoxScope.() -> Unit,
    content: @Composable BoxScope.() -> Unit
) {
    // The outer Box centers the inner stack within whatever size the caller's modifier gives.
    androidx.compose.foundation.layout.Box(
        contentAlignment = Alignment.Center,
        modifier = modifier
    ) {
        // The inner Box wraps its children, so the overlay's alignment resolves against the
        // content's bounds rather than the outer box.
        androidx.compose.foundation.layout.Box {
            content()
            // Overlay shown on top of the content at the given alignment and offset
            if (visible) {
                androidx.compose.foundation.layout.Box(
                    modifier = Modifier
                        .align(alignment)
                        .offset(paddingStart.dp, paddingTop.dp)
                ) {
                    leading()
                }
            }
        }
    }
}

@Composable
fun ColoredDivider(
    height: Float = 6f,
    color: Color,
    modifier: Modifier = Modifier
) {
    androidx.compose.foundation.layout.Box(
        modifier = modifier
            .height(height.dp)
            .background(color)
    )
}

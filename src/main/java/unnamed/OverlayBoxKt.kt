/*
 * Composable that centers its content in a clickable box with button role, the overlay touch
 * target and the overlay indication.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

@Composable
fun OverlayBox(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    content: @Composable () -> Unit
) {
    // OverlayTouchTarget is chained after the caller's modifier and before clickable. With enabled
    // false, taps do not reach onClick. Every child of content is centered in the box.
    Box(
        modifier = modifier
            .then(OverlayTouchTarget)
            .clickable(
                interactionSource = null,
                indication = rememberOverlayIndication(),
                enabled = enabled,
                role = Role.Button,
                onClick = onClick
            ),
        contentAlignment = Alignment.Center
    ) {
        // Re-provides the current alpha to the content.
        val alpha = LocalOverlayAlpha.current
        CompositionLocalProvider(LocalOverlayAlpha provides alpha, content = content)
    }
}

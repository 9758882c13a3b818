/*
 * Puts the content in a tagged Box aligned to the top start, and passes the Box's minimum size
 * constraints on to the content.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun ContainerComposable(
    content: @Composable () -> Unit
) {
    Box(
        modifier = Modifier.tagged("Container"),
        contentAlignment = Alignment.TopStart,
        propagateMinConstraints = true
    ) {
        content()
    }
}

/*
 * Keeps one composable lambda that shows ComposeFloatRenderer, shared by every caller.
 */
package unnamed

import androidx.compose.runtime.Composable

object ComposableSingletons9 {
    val rendererContent: @Composable () -> Unit = { ComposeFloatRenderer() }
}

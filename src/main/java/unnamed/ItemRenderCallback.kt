/*
 * Composable that passes its three arguments, in order, straight to renderItem.
 */
package unnamed

import androidx.compose.runtime.Composable

@Composable
fun ItemRenderCallback(
    instance: ComposableLambda,
    itemCallback: Modifier2,
    renderCallback: ComposableLambda,
) = renderItem(instance, itemCallback, renderCallback)

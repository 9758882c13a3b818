/*
 * Passes all arguments unchanged, in the same order, to TwoSlotLayout, which draws the leading and
 * trailing composable slots.
 */
package unnamed

import androidx.compose.runtime.Composable

@Composable
fun ComposeCallWrapper(
    modifier: ComposableLambda,
    leadingContent: @Composable () -> Unit,
    trailingContent: @Composable () -> Unit,
    shape: TextStyle2,
    containerColor: Long,
    contentColor: Long
){
    TwoSlotLayout(modifier, leadingContent, trailingContent, shape, containerColor,contentColor)
}

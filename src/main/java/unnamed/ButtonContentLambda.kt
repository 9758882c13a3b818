/*
 * Forwards enabled, onClick, shape and colors to ButtonContentDefaults.Content, with false as its
 * second argument.
 */
package unnamed

import androidx.compose.runtime.Composable

@Composable
fun ButtonContentLambda(
    enabled: Boolean,
    onClick: Modifier3,
    shape: ButtonShape,
    colors: TextStyleSpec
) {
    ButtonContentDefaults.Content(enabled, false, onClick, shape = shape, colors = colors)
}

/*
 * Stores every argument of a surface-with-content composable so that it can be run later as one
 * composable with no arguments. The constructor only stores the values. Invoke passes them
 * unchanged to SurfaceWithContent, so it must be called from inside a composition.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/**
 * The four Long colours and borderColor are forwarded without conversion. interactionSource is a
 * nullable composable lambda that is passed straight through.
 */
class ComposableInvoker4(private val modifier: Modifier,
                         private val colors: SurfaceColors,
                         private val leadingIcon: (@Composable () -> Unit)?,
                         private val trailingIcon: (@Composable () -> Unit)?,
                         private val rowContent: @Composable (RowScope) -> Unit,
                         private val label: @Composable () -> Unit,
                         private val maxLines: Int,
                         private val enabled: Boolean,
                         private val shape: Shape,
                         private val elevation: Float,
                         private val containerColor: Long,
                         private val contentColor: Long,
                         private val disabledContainerColor: Long,
                         private val disabledContentColor: Long,
                         private val borderColor: Long,
                         private val interactionSource: (@Composable () -> Unit)?) {
    /**
     * Each call recomposes with the same captured values, because nothing stored here changes
     * after construction.
     */
    @Composable
    operator fun invoke() {
        // All arguments are named, so their order here does not have to match the constructor's.
        // The only renamed one is containerColor, which goes in as color.
        SurfaceWithContent(
            modifier = modifier,
            colors = colors,
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            rowContent = rowContent,
            label = label,
            maxLines = maxLines,
            enabled = enabled,
            shape = shape,
            color = containerColor,
            contentColor = contentColor,
            disabledContainerColor = disabledContainerColor,
            disabledContentColor = disabledContentColor,
            elevation = elevation,
            borderColor = borderColor,
            interactionSource = interactionSource,
        )
    }
}

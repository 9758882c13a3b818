/*
 * Wraps Material's TextButton with required colours. SmallTextButtonDefaults builds those colours
 * from one content colour and turns them grey when the button is disabled.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** A text button in the given colours. */
@Composable
fun SmallTextButton(onClick: () -> Unit, enabled: Boolean, colors: ButtonColors, content: @Composable RowScope.() -> Unit) {
    // All the arguments pass straight through, and the button's content is drawn in a RowScope.
    TextButton(onClick, enabled = enabled, colors = colors, content = content)
}

object SmallTextButtonDefaults {
    /** [contentColor] while enabled, greyed while disabled. */
    @Composable
    fun colors(contentColor: Color): ButtonColors =
        ButtonDefaults.textButtonColors(contentColor = contentColor, disabledContentColor = Color.Gray)
}

/*
 * Wraps the Material Button in the app's styling: a 1 dp border in borderColor, background and
 * content colours from the parameters, and a fixed height added after the caller's modifier. The
 * label is a single line of text in the given style.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The app's filled button: one line of text in the given colours, border and height. */
@Composable
fun AppButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier,
    backgroundColor: Color,
    borderColor: Color,
    textColor: Color,
    textStyle: TextStyle,
    elevation: Dp,
    height: Dp,
    contentPadding: PaddingValues,
) {
    // Using the same value for default and pressed elevation keeps the button from rising when
    // pressed.
    Button(
        onClick = onClick,
        modifier = modifier.height(height),
        elevation = ButtonDefaults.elevation(defaultElevation = elevation, pressedElevation = elevation),
        border = BorderStroke(1.dp, borderColor),
        colors = ButtonDefaults.buttonColors(backgroundColor = backgroundColor, contentColor = textColor),
        contentPadding = contentPadding,
    ) {
        // textColor is set both as the button's content colour and on the Text itself; maxLines 1
        // keeps a long label on one line and clips what does not fit.
        Text(text = text, style = textStyle, color = textColor, maxLines = 1)
    }
}

/*
 * A Material button whose content turns into a spinner while loading. Clicks made while loading
 * are dropped in the onClick wrapper instead of by disabling the button, so the enabled colors
 * stay on.
 */
package unnamed

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** A button that shows a spinner in place of its text while [loading], and takes no click then. */
@Composable
fun LoadingButton(
    text: String,
    modifier: Modifier,
    enabled: Boolean,
    loading: Boolean,
    contentColor: Color,
    activeBackgroundColor: Color,
    inactiveBackgroundColor: Color,
    backgroundColor: Color,
    elevation: Dp,
    inactiveContentColor: Color,
    height: Dp,
    onClick: () -> Unit,
) {
    // Passing the same elevation for default, pressed and disabled keeps the button flat when
    // pressed. The background goes to inactiveBackgroundColor when enabled is false, both here and
    // through disabledBackgroundColor.
    Button(
        onClick = { if (!loading) onClick() },
        modifier = modifier.height(height),
        enabled = enabled,
        elevation = ButtonDefaults.elevation(elevation, elevation, elevation),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = if (enabled) backgroundColor else inactiveBackgroundColor,
            contentColor = contentColor,
            disabledBackgroundColor = inactiveBackgroundColor,
            disabledContentColor = inactiveContentColor,
        ),
    ) {
        // The spinner uses contentColor, so it matches the text it replaces.
        if (loading) CircularProgressIndicator(Modifier.size(20.dp), color = contentColor, strokeWidth = 2.dp)
        else Text(text)
    }
}

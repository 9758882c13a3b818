/*
 * Draws a selectable round-ended text button: a transparent Surface with a 1dp border, whose
 * border and text switch to the theme primary color when selected and otherwise use the surface
 * and on-surface colors. Clicks go straight to the caller's onClick.
 */
package unnamed

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.ralverex.popchillapp.R

/**
 * Shared corner radius for the border and the Surface; 32dp per corner fully rounds the ends of
 * any button up to 64dp tall.
 */
private val BUTTON_SIZE = 32.dp

@Composable
fun CircleIconButton(
    description: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    selected: Boolean
) {
    val borderColor = if (selected) {
        colorResource(id = R.color.theme_primary)
    } else {
        colorResource(id = R.color.theme_surface)
    }
    val iconTintColor =
        if (selected) colorResource(id = R.color.theme_primary) else colorResource(id = R.color.theme_on_surface)
    // Padding comes first in the chain, so the border and the click area sit inside the 6dp margin
    // and taps on the margin are ignored.
    Surface(
        modifier = modifier
            .padding(horizontal = 6.dp,
                vertical = 6.dp)
            .border(width = 1.dp,
                color = borderColor,
                shape = RoundedCornerShape(BUTTON_SIZE))
            .clickable(onClick = onClick),
        shape = RoundedCornerShape(BUTTON_SIZE),
        color = Color.Transparent
    ) {
        Text(text = description, color = iconTintColor)
    }
}

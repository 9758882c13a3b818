package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A hairline across the screen, inset by [horizontalPadding] dp on each side. */
@Composable
fun AppDivider(horizontalPadding: Int = 0, color: Color = Color(0xFFE0E0E0)) {
    Divider(Modifier.padding(horizontal = horizontalPadding.dp), color = color)
}

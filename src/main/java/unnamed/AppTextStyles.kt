package unnamed

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

/** The app's compose text styles. */
object AppTextStyles {
    val body = TextStyle(fontSize = 14.sp)
}

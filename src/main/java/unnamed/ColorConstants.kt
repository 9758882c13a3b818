package unnamed

import androidx.compose.ui.graphics.Color

/** Compose colours shared by the app's composables. */
object ColorConstants {
    /** The tint of the payment channel's step icons and arrows. */
    val iconTint = Color(0xFF666666)
}

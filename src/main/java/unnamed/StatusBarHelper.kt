package unnamed

import android.view.Window
import androidx.core.view.WindowCompat

/** Status bar look of a window. */
object StatusBarHelper {

    /** With [light] true the status bar icons are drawn dark, for a light background. */
    fun setLightStatusBar(window: Window, light: Boolean) {
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = light
    }
}

package unnamed

import android.annotation.SuppressLint
import android.app.Activity

/** The status bar's height in pixels, as the platform's dimension gives it (0 where it has none). */
@SuppressLint("DiscouragedApi", "InternalInsetResource")
fun Activity.getStatusBarHeight(): Int {
    val id = resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (id > 0) resources.getDimensionPixelSize(id) else 0
}

package unnamed

import android.content.Context
import android.content.res.Resources
import android.util.DisplayMetrics

/** [value] dp in pixels on this context's display (the system's display without a context). */
fun Context?.dpToPx(value: Float): Float {
    val densityDpi = (this?.resources ?: Resources.getSystem()).displayMetrics.densityDpi
    return densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT * value
}

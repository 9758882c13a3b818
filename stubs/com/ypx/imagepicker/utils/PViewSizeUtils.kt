// A stand-in for the image picker library's PViewSizeUtils (com.ypx.imagepicker), not the real
// library: the dp to pixel conversion the app calls.
package com.ypx.imagepicker.utils

import android.content.Context

object PViewSizeUtils {
    @JvmStatic
    fun dp(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}

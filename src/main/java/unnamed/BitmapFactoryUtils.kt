/*
 * Builds a bitmap of the requested size, wrapped in zl, after mapping the int code to a
 * Bitmap.Config. From API 26 the bitmap gets the default color space; earlier releases use the
 * plain factory.
 */
package unnamed

import android.graphics.Bitmap
import android.os.Build
import android.util.DisplayMetrics

object BitmapFactoryUtils {
    @JvmStatic
    fun createBitmap(width: Int, height: Int, bitmapConfig: Int): zl {
        val colorSpace = ColorSpaceDefaults.defaultColorSpace
        val config = BitmapConfigMapper.toConfig(bitmapConfig)
        return zl(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ColorSpaceBitmapFactory.create(width, height, BitmapConfigMapper.toConfig(bitmapConfig), ColorSpaceConverter.convert(colorSpace))
            } else {
                // Before API 26, no display metrics are passed, and the bitmap is marked as
                // possibly holding alpha.
                Bitmap.createBitmap(null as DisplayMetrics?, width, height, config).apply {
                    setHasAlpha(true)
                }
            },
        )
    }
}

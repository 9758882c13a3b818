package unnamed

import android.graphics.Bitmap
import android.os.Build

object DrawableUtils {
    /**
     * A bitmap a notification can carry: hardware bitmaps (which a notification cannot parcel) are
     * copied to ARGB_8888; any other bitmap, or null, is returned as it is.
     */
    fun prepareBitmap(bitmap: Bitmap?): Bitmap? {
        if (bitmap == null) return null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && bitmap.config == Bitmap.Config.HARDWARE) {
            return bitmap.copy(Bitmap.Config.ARGB_8888, false)
        }
        return bitmap
    }
}

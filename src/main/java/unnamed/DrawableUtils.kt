package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import androidx.core.graphics.drawable.toBitmap
import androidx.exifinterface.media.ExifInterface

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

    class DecodeBitmapResult(val bitmap: Bitmap?, val sampleSize: Int)

    class RotateBitmapResult(val bitmap: Bitmap?, val degreesRotated: Int, val flipHorizontally: Boolean, val flipVertically: Boolean)

    /** [drawable] drawn into a bitmap of its own size. */
    fun toBitmap(drawable: Drawable): Bitmap = drawable.toBitmap()

    fun decodeBitmap(path: String): Bitmap? = BitmapFactory.decodeFile(path)

    /** The picture at [uri], sampled down by powers of two until it is no larger than twice the asked size. */
    fun decodeSampledBitmap(context: Context, uri: Uri, reqWidth: Int, reqHeight: Int): DecodeBitmapResult {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        context.contentResolver.openInputStream(uri).use { BitmapFactory.decodeStream(it, null, bounds) }
        var sampleSize = 1
        while (bounds.outWidth / sampleSize > reqWidth * 2 || bounds.outHeight / sampleSize > reqHeight * 2) sampleSize *= 2
        val options = BitmapFactory.Options().apply { inSampleSize = sampleSize }
        val bitmap = context.contentResolver.openInputStream(uri).use { BitmapFactory.decodeStream(it, null, options) }
            ?: throw IllegalStateException("Failed to decode image: $uri")
        return DecodeBitmapResult(bitmap, sampleSize)
    }

    /** [bitmap] turned and flipped as the picture's EXIF orientation says. */
    fun rotateBitmapByExif(bitmap: Bitmap?, exif: ExifInterface): RotateBitmapResult {
        val degrees = exif.rotationDegrees
        val flipH = exif.isFlipped && degrees % 180 == 0
        val flipV = exif.isFlipped && degrees % 180 != 0
        if (bitmap == null || (degrees == 0 && !exif.isFlipped)) return RotateBitmapResult(bitmap, degrees, flipH, flipV)
        val matrix = Matrix().apply {
            postRotate(degrees.toFloat())
            postScale(if (flipH) -1f else 1f, if (flipV) -1f else 1f)
        }
        return RotateBitmapResult(Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true), degrees, flipH, flipV)
    }
}

package unnamed

import android.graphics.Bitmap

/**
 * A transformation applied to a bitmap.
 */
interface ImageTransformation {

    /**
     * Transforms the given [bitmap].
     *
     * @param bitmap the bitmap to transform
     * @param size the size used by the transformation
     * @return the transformed bitmap
     */
    fun transform(bitmap: Bitmap, size: SizeValue): Bitmap

    /**
     * Returns the key of the image transformation.
     */
    fun getKey(): String
}

/*
 * Provides a square SizeValue whose sides both equal the larger screen dimension in pixels, read
 * from the context on each call.
 */
package unnamed

import android.content.Context

class ImageCacheFactory(
    val context: Context,
) : MeasurePolicy2<SizeValue> {
    override fun provide(providerContext: ProviderContext): SizeValue {
        val displayMetrics = context.resources.displayMetrics
        // Use the larger screen dimension for both width and height.
        val maxDimension = maxOf(displayMetrics.widthPixels, displayMetrics.heightPixels)
        // For a 1080 x 2400 display, both sides are 2400 pixels.
        val actualSize = Dimension.Pixels(maxDimension)
        val packSize = SizeValue(actualSize, actualSize)
        return packSize
    }

    /**
     * Equality and hash depend only on the context, so factories built on the same context compare
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageCacheFactory) return false
        if (context != other.context) return false
        return true
    }

    override fun hashCode(): Int = context.hashCode()
}

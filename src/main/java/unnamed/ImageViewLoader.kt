/*
 * Loads an image from a string source into an ImageView with a ShapeTransform applied, through the
 * context's image loader.
 */
package unnamed

import android.widget.ImageView

object ImageViewLoader {
    fun loadImage(imageView: ImageView, str: String?) {
        // A null source returns at once and leaves the ImageView untouched, so any image it
        // already shows stays.
        if (str != null) {
            val loader = ImageLoaderProvider.get(imageView.context)
            val builder = j99.a(imageView.context)
            builder.c = str
            builder.f(imageView)
            builder.c(true)
            builder.g = CollectionUtils.toImmutableList(ArrayUtils.toList(arrayOf<ImageTransform>(ShapeTransform())))
            loader.execute(builder.a())
        }
    }
}

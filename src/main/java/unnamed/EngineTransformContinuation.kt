package unnamed

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/** Applies [transformations] to the image of [result]. */
private suspend fun CoroutineScope.transformAll(
    result: EngineInterceptor.Result,
    config: ImageOptions,
    transformations: List<ImageTransformation>,
    request: ImageRequest,
): EngineInterceptor.Result {
    // Use the bitmap as is when its config is supported, else draw the image into a new one.
    val drawable = result.image
    // The drawable's own bitmap is reused when its config is supported. Any other drawable, or an
    // unsupported config, is drawn into a new bitmap using the size and scale settings from
    // config.
    val baseBitmap = when {
        // A null bitmap config counts as ARGB_8888 for the support check.
        drawable is BitmapDrawable &&
            (drawable.bitmap.config ?: Bitmap.Config.ARGB_8888) in SUPPORTED_CONFIGS -> drawable.bitmap
        else -> drawableToBitmap(drawable, config.config, config.sizeResolver, config.scale, config.allowInexactSize)
    }

    // Apply each transformation one by one.
    val bitmap = transformations.fold(baseBitmap) { bitmap, transformation ->
        transformation.transform(bitmap, config.sizeResolver).also {
            // Check if we've been cancelled between each transformation.
            coroutineContext.ensureActive()
        }
    }

    // Create the new result.
    return EngineInterceptor.Result(
        image = BitmapDrawable(request.context.resources, bitmap),
        isSampled = result.isSampled,
        dataSource = result.dataSource,
        diskCacheKey = result.diskCacheKey
    )
}

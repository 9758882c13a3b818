/*
 * Turns an image request and a resolved size into ImageOptions, then adjusts those options at load
 * time to what the device and network allow. resolveRequest picks the bitmap config, scale and
 * RGB_565 flag from the request. finalizeOptions runs later on those options, downgrading a
 * hardware config and turning off network reads when needed. Both consult hardwareSupport, which
 * is chosen once per instance from the SDK level, and finalizeOptions locks lazyState while it
 * refreshes it.
 */
package unnamed

import android.graphics.Bitmap
import android.os.Build

class ImageRequestHelper(
    val fetcher: ImageLoader,
    val lazyState: NetworkState2,
) {

    /**
     * Below API 26, or when isHardwareConfigurationDisabled is set, StaticFilter(false) is used.
     * On API 26 and 27 a PredicateFilter judges each size, and from 28 on StaticFilter(true) is
     * used.
     */
    val hardwareSupport = if (Build.VERSION.SDK_INT < 26 || isHardwareConfigurationDisabled) {
        StaticFilter(false)
    } else if (Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27) {
        PredicateFilter()
    } else {
        StaticFilter(true)
    }

    /** Builds the [ImageOptions] for [request] at [size]. */
    fun resolveRequest(request: ImageRequest, size: SizeValue): ImageOptions = with(request) {
        // Fall back to ARGB_8888 if the transformations don't support the config
        // or hardware bitmaps can't be used for this request.
        val desiredConfig = if (transformations.isNotEmpty() &&
            config !in SUPPORTED_CONFIGS
        ) {
            Bitmap.Config.ARGB_8888
        } else if (config.isHardware && (!canUseHardware(request, config) ||
                    !hardwareSupport.matches(size))
        ) {
            Bitmap.Config.ARGB_8888
        } else {
            config
        }

        // The request's scale is kept only when both dimensions are defined; for example, a size
        // with an undefined height always gives FIT.
        val scale = if (size.width != Dimension.Undefined && size.height != Dimension.Undefined) {
            scale
        } else {
            ScaleType.FIT
        }

        val allowRgb565 = allowRgb565 &&
                transformations.isEmpty() &&
                desiredConfig != Bitmap.Config.ALPHA_8

        // colorSpace and cacheKey start as null here, and finalizeOptions copies them through
        // unchanged.
        ImageOptions(
            context = context,
            config = desiredConfig,
            colorSpace = null,
            sizeResolver = size,
            scale = scale,
            allowHardware = isHardwareAllowed(request),
            allowRgb565 = allowRgb565,
            premultiplied = premultiplied,
            cacheKey = null,
            parameters = parameters,
            headers = headers,
            tags = tags,
            memoryCachePolicy = memoryCachePolicy,
            diskCachePolicy = diskCachePolicy,
            networkCachePolicy = networkCachePolicy
        )
    }

    /** Adjusts [options] to what is currently available. */
    fun finalizeOptions(options: ImageOptions): ImageOptions {
        var config: Bitmap.Config = options.config
        var networkCachePolicy: CachePolicy = options.networkCachePolicy

        // Stays true only if nothing needs changing, so the same options object is returned
        // without a copy.
        var isComplete = true

        // Disable hardware bitmaps if the hardware feature is unavailable.
        if (config.isHardware && !hardwareSupport.isActive) {
            config = Bitmap.Config.ARGB_8888
            isComplete = false
        }

        // Disable network reads if the network state isn't ready.
        if (options.networkCachePolicy.enabled) {
            // The refresh and the isReady check run under one lock on lazyState, so another caller
            // holding that lock cannot refresh between them.
            synchronized(lazyState) {
                lazyState.refresh()
                if (!lazyState.isReady) {
                    networkCachePolicy = CachePolicy.DISABLED
                    isComplete = false
                }
            }
        }

        // Only config and networkCachePolicy can differ in the copy; every other field comes
        // straight from options.
        return if (isComplete) options else ImageOptions(
            context = options.context,
            config = config,
            colorSpace = options.colorSpace,
            sizeResolver = options.sizeResolver,
            scale = options.scale,
            allowHardware = options.allowHardware,
            allowRgb565 = options.allowRgb565,
            premultiplied = options.premultiplied,
            cacheKey = options.cacheKey,
            parameters = options.parameters,
            headers = options.headers,
            tags = options.tags,
            memoryCachePolicy = options.memoryCachePolicy,
            diskCachePolicy = options.diskCachePolicy,
            networkCachePolicy = networkCachePolicy
        )
    }

    companion object {

        @JvmStatic
        fun errorResult(request: ImageRequest, e: Throwable): ErrorResult {
            return ErrorResult(
                drawable = null,
                request = request,
                throwable = e
            )
        }

        @JvmStatic
        fun canUseHardware(request: ImageRequest, desiredConfig: Bitmap.Config): Boolean {
            // A non-hardware config always passes. A hardware config needs allowHardware, and a
            // view target also fails if its view is attached to a window that isn't hardware
            // accelerated.
            val target = request.target
            return !desiredConfig.isHardware || (
                    request.allowHardware &&
                            (target !is ViewTarget || !target.view().run {
                                isAttachedToWindow && !isHardwareAccelerated
                            })
                    )
        }
    }
}

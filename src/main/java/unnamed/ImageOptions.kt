/*
 * Holds the settings for decoding one image request and gives them value semantics. Two instances
 * compare by their fifteen fields rather than by identity, and hashCode folds in the same fields
 * in declaration order.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ColorSpace
import android.os.Build

import java.util.Arrays

class ImageOptions(
    val context: Context,
    val config: Bitmap.Config,
    val colorSpace: ColorSpace?,
    val sizeResolver: SizeValue,
    val scale: ScaleType,
    val allowHardware: Boolean,
    val allowRgb565: Boolean,
    val premultipliedAlpha: Boolean,
    val cacheKey: String?,
    val parameters: HttpHeaders,
    val headers: TagMap,
    val tags: ParameterMap,
    val memoryCachePolicy: CachePolicy,
    val diskCachePolicy: CachePolicy,
    val networkCachePolicy: CachePolicy
) {
    /**
     * The identity check is a shortcut. Any object of another type yields false, and otherwise the
     * result is true only if every listed field is equal under ==.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is ImageOptions) {
            // The color space only takes part on API 26 and above.
            if (context == other.context && config == other.config &&
                (Build.VERSION.SDK_INT < 26 || colorSpace == other.colorSpace) &&
                sizeResolver == other.sizeResolver && scale == other.scale &&
                allowHardware == other.allowHardware && allowRgb565 == other.allowRgb565 &&
                premultipliedAlpha == other.premultipliedAlpha && cacheKey == other.cacheKey &&
                parameters == other.parameters && headers == other.headers && tags == other.tags &&
                memoryCachePolicy == other.memoryCachePolicy && diskCachePolicy == other.diskCachePolicy &&
                networkCachePolicy == other.networkCachePolicy
            ) {
                return true
            }
        }
        return false
    }

    /**
     * Uses the usual multiply-by-31 chain, so the field order matters. For example, a hash built
     * from config and context alone starts as (config.hashCode() + context.hashCode() * 31) * 31.
     */
    override fun hashCode(): Int {
        var result = (config.hashCode() + context.hashCode() * 31) * 31
        // A null color space contributes 0.
        result = (result + (colorSpace?.hashCode() ?: 0)) * 31
        result = (sizeResolver.hashCode() + result) * 31
        // Three nested HashCombiner.combine calls each take the running value, 31 and one of the
        // three boolean flags in turn.
        val hashCombiner = HashCombiner.combine(
            HashCombiner.combine(
                HashCombiner.combine((scale.hashCode() + result) * 31, 31, allowHardware),
                31,
                allowRgb565
            ),
            31,
            premultipliedAlpha
        )
        // A null cacheKey adds 0. Arrays.hashCode hashes the parameter values by content, so two
        // equal arrays give the same number.
        result = ((hashCombiner + (cacheKey?.hashCode() ?: 0)) * 31 + Arrays.hashCode(parameters.values)) * 31
        result = (headers.map.hashCode() + result) * 31
        result = (tags.map.hashCode() + result) * 31
        result = (memoryCachePolicy.hashCode() + result) * 31
        result = (diskCachePolicy.hashCode() + result) * 31
        // The last field is added without a further multiplication by 31.
        return networkCachePolicy.hashCode() + result
    }
}

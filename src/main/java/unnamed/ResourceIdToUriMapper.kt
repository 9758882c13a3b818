package unnamed

import android.content.res.Resources
import android.net.Uri

/**
 * Converts resource ID (`Int`) into `Uri`.
 */
class ResourceIdToUriMapper : TypeConverter<Int> {
    override fun convert(data: Int, options: ImageOptions): Uri? {
        val context = options.context
        // The name lookup only checks that the id exists. An unknown id yields null instead of
        // throwing.
        val resourceName: String? =
            try {
                context.resources.getResourceEntryName(data)
            } catch (e: Resources.NotFoundException) {
                return null
            }
                ?: // Means the id isn't valid, so exit early.
                return null
        return Uri.parse(
            "android.resource" + "://" +
                context.packageName
                    .toString() + "/" + data,
        )
    }
}

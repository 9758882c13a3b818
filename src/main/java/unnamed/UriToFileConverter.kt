/*
 * Turns a non-asset Uri with no scheme or the file scheme into a File, and returns null for
 * anything else or for a path without a slash.
 */
package unnamed

import android.net.Uri
import java.io.File

class UriToFileConverter : TypeConverter<Uri, File?> {
    override fun convert(
        uri: Uri,
        options: ImageOptions,
    ): File? {
        if (!ImageUtils.isAssetUri(uri) && (uri.scheme == null || uri.scheme == "file")) {
            val path = uri.path ?: ""
            if (path.contains('/')) {
                val firstSegment: String? = uri.pathSegments.firstOrNull()
                if (firstSegment == null) {
                    return null
                }
                if (uri.scheme != "file") {
                    return File(uri.toString())
                }
                val path2 = uri.path
                return path2?.let { File(it) }
            }
        }
        return null
    }
}

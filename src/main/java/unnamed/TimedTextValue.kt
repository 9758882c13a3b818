/*
 * Serves a preset BufferedSource and length as an OkHttp ResponseBody, parsing text as the media
 * type, which is null when text is absent or invalid.
 */
package unnamed

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.ResponseBody
import unnamed.BufferedSource

class TimedTextValue(
    val text: String?,
    val length: Long,
    val bufferedSource: BufferedSource,
) : ResponseBody() {
    override fun contentLength() = length

    override fun contentType(): MediaType? = text?.toMediaTypeOrNull()

    override fun source(): BufferedSource = bufferedSource
}

/*
 * Builds multipart form bodies for a file upload. Each form entry becomes a text/plain part, the
 * file becomes a binary part typed by its detected MIME type, and each thumbnail size becomes its
 * own text part. Headers and payloads are gathered in two parallel lists that must stay
 * index-aligned, then handed to MultipartFormBody with the boundary and progress handler. mapKind
 * separately turns a nonzero kind into a code through its ordinal.
 */
package unnamed

import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.sendbird.android.exception.SendbirdException
import java.io.File
import java.io.IOException
import java.net.URLConnection

object MultipartRequestBuilder {

    /** Maps a kind value to its code; 0 is rejected. */
    @JvmStatic
    fun mapKind(kind: Int): Int {
        if (kind == 0) throw NullPointerException()
        // Ordinal 0 maps to 3, ordinals 1 and 2 map to themselves, and any other ordinal fails.
        return when (OrdinalSupport.ordinalOf(kind)) {
            0 -> 3
            1 -> 1
            2 -> 2
            else -> {
                Unreachable.fail()
                0
            }
        }
    }

    /**
     * Builds a [MultipartFormBody] with the given form data, the file and the optional thumbnail sizes.
     */
    @JvmStatic
    fun buildMultipartBody(
        file: File,
        form: HashMap<String, String>,
        tag: String,
        thumbnailSizes: List<Pair<Int, Int>>?,
        boundary: String?,
        progressHandler: ProgressHandler?
    ): MultipartFormBody {
        val requestHeaderList = ArrayList<PartHeaders>()
        val requestBodyList = ArrayList<RequestPayload>()

        // An IOException becomes SendbirdException 800220, while a StringIndexOutOfBoundsException
        // falls back to application/octet-stream.
        val mimeType: String = try {
            val fileConn = FirebasePerfUrlConnection.instrument(file.toURI().toURL().openConnection()) as URLConnection
            val contentType = fileConn.contentType
            fileConn.getInputStream().close()
            contentType
        } catch (e: IOException) {
            throw SendbirdException(800220, e)
        } catch (e: StringIndexOutOfBoundsException) {
            "application/octet-stream"
        }

        // If a media type fails to parse, null is passed to the parts instead of failing the whole
        // build.
        val plainTextMediaType: PatternParser? = try {
            PatternParser.parse("text/plain")
        } catch (e: IllegalArgumentException) {
            null
        }
        val binaryType: PatternParser? = try {
            PatternParser.parse(mimeType)
        } catch (e: IllegalArgumentException) {
            null
        }

        // for Content-Disposition and its value.
        for ((key1, value) in form) {
            // Each header is added in the same step as its payload, so both lists stay
            // index-aligned.
            requestHeaderList.add(PartHeaders.of("Content-Disposition", "form-data; name=\"$key1\""))
            requestBodyList.add(RequestPayload.create(value, plainTextMediaType))
        }

        AppLogger.logDebugWithArgs("File: $file")
        AppLogger.logDebugWithArgs("Mime: $mimeType")

        // for Content-Disposition and its value.
        requestHeaderList.add(
            PartHeaders.of(
            "Content-Disposition",
            "form-data; name=\"$tag\"; filename=\"${UrlEncoder.encode(file.getName())}\"",
            "Content-Transfer-Encoding",
            "binary"
        ))
        requestBodyList.add(FileRequestBody(binaryType, file))

        // thumbnail sizes as text/plain form data
        if (thumbnailSizes != null) {
            // Thumbnail part names are 1-based: the sizes (100,100) and (200,200) give thumbnail1
            // = "100,100" and thumbnail2 = "200,200".
            for ((index, rs) in thumbnailSizes.withIndex()) {
                requestHeaderList.add(
                    PartHeaders.of(
                    "Content-Disposition",
                    "form-data; name=\"thumbnail${index + 1}\""
                ))
                requestBodyList.add(RequestPayload.create("${rs.first},${rs.second}", plainTextMediaType))
            }
        }

        return MultipartFormBody(requestHeaderList, requestBodyList, boundary, progressHandler)
    }

    /** Builds a [MultipartFormBody] with only the required form data. */
    @JvmStatic
    fun buildBasicMultipartBody(file: File, data: HashMap<String, String>, fileKey: String): MultipartFormBody {
        // The empty thumbnail list adds no thumbnail parts, and the boundary and the progress
        // handler are passed as null.
        return buildMultipartBody(file, data, fileKey, listOf(), null, null)
    }
}

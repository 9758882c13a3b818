/*
 * Helpers for video files: wrapping a file as a multipart upload part, and reading a video's
 * duration and first-frame thumbnail from a Uri with MediaMetadataRetriever. Each extractor
 * creates its own retriever, releases it in finally, and returns null instead of throwing when
 * reading fails.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

object MediaFileUtils {
    @Throws(IOException::class)
    fun createFilePart(file: File): MultipartBody.Part? {
        // A missing file throws, while an existing but unreadable one is logged and gives null.
        if (!file.exists()) {
            throw FileNotFoundException("文件不存在: ${file.absolutePath}")
        }

        return if (file.canRead()) {
            var mimeType: MediaType? = null
            try {
                mimeType = "video/mp4".toMediaType()
            } catch (e: IllegalArgumentException) {
                // an unparsable type leaves the body without a content type
            }
            val requestBody = file.asRequestBody(mimeType)
            // The part goes under the form field name "file", with the file's own name as its
            // filename.
            MultipartBody.Part.createFormData("file", file.name, requestBody)
        } else {
            AppLogger.e("無法讀取文件: ${file.absolutePath}")
            null
        }
    }

    /**
     *  根據影片 Uri 提取影片的播放時長
     */
    fun extractVideoDuration(context: Context, uri: Uri): String? {
        val retriever = MediaMetadataRetriever()
        return try {
            // 設置視頻的數據源
            retriever.setDataSource(context, uri)
            // 從元數據中獲取時長 (單位：毫秒)
            val durationInMillis = retriever
                .extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                ?.toLongOrNull() ?: return null

            val TIME_FORMAT = "%02d:%02d"
            // Integer division drops the sub-second part: 125,900 ms gives 125 s, shown as 02:05.
            val seconds = durationInMillis / 1000
            val minutes = seconds / 60
            val remainingSeconds = seconds % 60

            // Minutes are not capped at 59, so a video of 75 minutes 3 seconds prints as 75:03.
            return String.format(TIME_FORMAT, minutes, remainingSeconds)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } finally {
            retriever.release()
        }
    }

    /**
     *  根據影片 Uri 提取影片的封面縮圖
     */
    fun extractVideoThumbnail(context: Context, uri: Uri): Bitmap? {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(context, uri) // 設置視頻數據來源
            retriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC) // 取第一幀
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } finally {
            retriever.release()
        }
    }
}

/*
 * Uploads a video file for a listing through the repository's API and turns the response, or any
 * thrown error, into an ApiOutcome. It first logs the file's path, existence and size, then wraps
 * the file as a multipart part. A nonzero result code counts as failure. Each exception type maps
 * to its own error kind, while cancellation is rethrown so that it still propagates.
 */
package unnamed

import com.ralverex.popchillapp.data.models.ApiResult
import com.ralverex.popchillapp.data.models.product.VideoFid
import com.ralverex.popchillapp.network.NetworkException
import com.ralverex.popchillapp.network.NoNetworkException
import retrofit2.HttpException
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException

class VideoUploadCoroutine(
    val file: File,
    val repository: ProductRepository2,
    val listingId: String
) {
    
    suspend fun upload(): ApiOutcome<ApiResult<VideoFid>> {
        return try {
            AppLogger.info("準備上傳影片: ${file.absolutePath}")
            // The file length is read only when the file exists; otherwise the log shows "N/A".
            AppLogger.info("檔案存在: ${file.exists()}, 大小: ${if (file.exists()) file.length() else "N/A"} bytes")
            
            // If createFilePart returns null, the !! throws a NullPointerException. The final
            // Exception branch catches it and returns NetworkError with a null message.
            val filePart = MediaFileUtils.createFilePart(file)!!
            val result = repository.api.uploadProductVideo(listingId, filePart)
            
            AppLogger.info("uploadVideo result: $result")
            when {
                // For example, code 3 with message "x" gives Failure(UnknownError, "code: 3
                // message: x").
                result.code != 0 -> ApiOutcome.Failure(
                    ErrorKind.UnknownError,
                    "code: ${result.code} message: ${result.message}"
                )
                else -> ApiOutcome.Success(result)
            }
        } catch (e: FileNotFoundException) {
            AppLogger.error("檔案不存在: ${file.absolutePath}")
            ApiOutcome.Failure(ErrorKind.UnknownError, "檔案不存在: ${e.message}")
        } catch (e: NoNetworkException) {
            AppLogger.error("網絡錯誤: ${e.message}")
            ApiOutcome.Failure(ErrorKind.NoNetworkError, e.message)
        } catch (e: NetworkException) {
            AppLogger.error("網絡錯誤: ${e.message}")
            ApiOutcome.Failure(ErrorKind.NetworkError, e.message)
        } catch (e: IOException) {
            AppLogger.error("檔案讀取錯誤: ${e.message}")
            ApiOutcome.Failure(ErrorKind.UnknownError, "檔案讀取錯誤: ${e.message}")
        } catch (e: HttpException) {
            AppLogger.error("HTTP 錯誤: ${e.message}")
            e.toFailureResult()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLogger.error("上傳錯誤: $e")
            ApiOutcome.Failure(ErrorKind.NetworkError, null)
        }
    }
}

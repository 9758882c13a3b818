/*
 * Uploads a video file on the IO dispatcher through a VideoUploadCoroutine built from the view
 * model's repository, then writes the outcome into the view model. On success, the returned fid,
 * or null if there is no data, goes into videoFid. Both outcomes set isEnabled to false. On
 * failure, an Unauthorized error goes to handleError, and any other error sets isRefreshing to
 * true.
 */
package unnamed

import com.ralverex.popchillapp.data.models.ApiResult
import com.ralverex.popchillapp.data.models.product.VideoFid
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UploadVideoCoroutine(
    private val viewModel: ProductPhotosViewModel,
    private val fileName: String,
    private val videoFile: File
) {
    suspend fun run() {
        withContext(Dispatchers.IO) {
            val savingState = viewModel.isEnabled
            val repository = viewModel.repository
            val videoResult = withContext(Dispatchers.IO) {
                VideoUploadCoroutine(videoFile, repository, fileName).upload()
            }
            when (videoResult) {
                is ApiOutcome.Success -> {
                    // Casts the success value to ApiResult and its data to VideoFid; any other
                    // type there throws ClassCastException.
                    val videoData = (videoResult.value as ApiResult<*>).data as VideoFid?
                    viewModel.videoFid.value = videoData?.fid
                    savingState.value = false
                }

                is ApiOutcome.Failure -> {
                    val exception = videoResult.error
                    AppLogger3.d("UploadVideo error: $exception")
                    savingState.value = false
                    // Equality check against Unauthorized; only that error reaches handleError.
                    if (exception == ErrorType.GenericErrorType.Unauthorized) {
                        viewModel.handleError(exception)
                    } else {
                        viewModel.isRefreshing.value = true
                    }
                }
            }
        }
    }
}

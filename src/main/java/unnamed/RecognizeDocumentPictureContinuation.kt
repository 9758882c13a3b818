/*
 * Uploads a document picture and its text through the view model's repository, then folds the
 * recognised data into the view model. The first result is stored as it is, later non-null results
 * are merged with mergeRecognizeData, and failures go to the view model's handleError.
 */
package unnamed

import com.ralverex.popchillapp.data.models.ApiResult
import com.ralverex.popchillapp.data.models.wallet.RecognizeData
import java.io.File

class RecognizeDocumentPictureContinuation(
    private val viewModel: WalletRecognizeViewModel,
    private val pictureText: String,
    private val pictureFile: File
) {
    suspend operator fun invoke() {
        val result = viewModel.repository.uploadPassbook(pictureText, pictureFile)
        if (result is NetworkResult.Success) {
            AppLogger.debug(
                "recognizeNewebDocumentsPicture result: ${(result.value as ApiResult).data}"
            )
            // The same ApiResult data is cast to RecognizeData, and it may be null.
            val recognizeData = (result.value as ApiResult).data as RecognizeData?
            if (viewModel.recognizeData == null) {
                viewModel.recognizeData = recognizeData
            } else if (recognizeData != null) {
                WalletRecognizeViewModel.mergeRecognizeData(viewModel, recognizeData)
            }
        } else if (result is NetworkResult.Failure) {
            viewModel.handleError(result.error, result.message)
        } else {
            throw NoWhenBranchMatchedException()
        }
    }
}

/*
 * Uploads a KYC document picture of the given type through the view model's repository and folds
 * the outcome into the view model. On success, the returned data becomes the recognize data if
 * none is stored yet, and is merged into the existing data otherwise. On failure, the code and
 * message go to the shared error handler.
 */
package unnamed

import java.io.File

class RecognizeKycDocumentsCoroutine(
    private val viewModel: WalletRecognizeViewModel,
    private val documentType: String,
    private val pictureFile: File,
) {
    suspend fun run() {
        val result = viewModel.repository.uploadPassbook(
            estimationType = documentType,
            passbookImg = pictureFile
        )

        when (result) {
            is ApiOutcome.Success -> {
                val data = result.value.data
                AppLogger3.logger.log("recognizeKycDocumentsPicture result: $data")

                if (viewModel.recognizeData == null) {
                    viewModel.recognizeData = data
                } else {
                    data?.let { WalletRecognizeViewModel.mergeRecognizeData(viewModel, it) }
                }
            }

            is ApiOutcome.Failure -> {
                ErrorHandler2.handleFailure(
                    viewModel = viewModel,
                    code = result.code,
                    exception = result.message
                )
            }
        }
    }
}

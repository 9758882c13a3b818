/*
 * Uploads the given documents with the selected city area id and name. It then records the outcome
 * in the view model's two upload flags and sends failures to the shared result handler.
 */
package unnamed

class EnterpriseKycLambda(
    private val viewModel: DocumentFormViewModel,
    private val documents: ArrayList<Any>
) {
    suspend operator fun invoke() {
        val isPassbookUploadedSF = viewModel.isPassbookUploaded
        val isIdCardUploadedSF = viewModel.isIdCardUploaded
        // An unselected area id or name is sent as an empty string rather than null.
        val result = viewModel.repository.uploadImages(
            documents,
            viewModel.selectedCityAreaId.getValue() ?: "",
            viewModel.selectedCityAreaName.getValue() ?: ""
        )

        when (result) {
            is Result.Success -> {
                // After success the id card flag is false and the passbook flag is true; after
                // failure both are false.
                isIdCardUploadedSF.setValue(false)
                AppLogger.info("createEnterpriseKycInfo result: ${result.data}")
                isPassbookUploadedSF.setValue(true)
            }

            is Result.Failure -> {
                isIdCardUploadedSF.setValue(false)
                isPassbookUploadedSF.setValue(false)
                ResultHandler.onResultDefault(
                    viewModel,
                    result.exception,
                    result.errorResponse
                )
            }

        }
    }
}

/*
 * Uploads the stored ID card images with the recognition data, then sets the address and passbook
 * flags from the outcome.
 */
package unnamed

//呼叫新客戶api
suspend fun WalletRecognizeViewModel.createUserKycInfo() {
    // Throws if either card file or the recognition data is still null.
    val result = repository.uploadIdCardImages(idCardFrontFile!!, idCardBackFile!!, recognizeData!!)

    when(result){
        is ApiOutcome.Success -> {
            isAddressValid.value = false
            AppLogger.log("createNewebUser result: ${result.value}")
            isPassbookValid.value = true
        }
        is ApiOutcome.Failure -> {
            isAddressValid.value = false
            isPassbookValid.value = false
            handleError(result.code,result.message)
        }
    }
}

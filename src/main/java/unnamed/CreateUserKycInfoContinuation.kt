package unnamed

//呼叫新客戶api
suspend fun ActivateViewModel.createUserKycInfo() {
    // Throws NullPointerException if either ID card file or the recognized data has not been set.
    val result = repository.uploadIdCardImages(idCardFrontFile!!, idCardBackFile!!, recognizeData!!)

    when(result){
        is ApiOutcome.Success -> {
            // Processing ends on both outcomes; only success sets the flag to true.
            _isProcessing.value = false
            AppLogger.log("createNewebUser result: ${result.value}")
            _isSuccess.value = true
        }
        is ApiOutcome.Failure -> {
            _isProcessing.value = false
            _isSuccess.value = false
            handle(result.code,result.message)
        }
    }
}

/*
 * Loads KYC info into the view model. A success with data stores it, a success with null data sets
 * kycInfoMissing, and a failure only logs.
 */
package unnamed

/**
 * KYC 정보 조회
 */
internal suspend fun MySettingsViewModel.loadUserKycInfo() {
    val result = walletRepository.getUserKycInfo()

    when (result) {
        is ApiOutcome.Success -> {
            val info = result.data
            if (info == null) {
                kycInfoMissing.value = true
            } else {
                kycInfo.value = info
            }
        }
        is ApiOutcome.Failure -> {
            AppLogger.d("Error")
        }
    }
}

package unnamed

/**
 * KYC 정보 조회
 */
internal suspend fun MySettingsViewModel.loadUserKycInfo() {
    // The request runs on the background dispatcher.
    val result = ContextSwitch.runIn(DispatcherPool.background, KycInfoRequest(1, null)) as ApiOutcome<*>

    when (result) {
        is ApiOutcome.Success -> {
            val info = result.data
            // Success without data sets the missing flag and leaves kycInfo unchanged.
            if (info == null) {
                kycInfoMissing.update(null, true)
            } else {
                kycInfo.update(null, info)
            }
        }
        is ApiOutcome.Failure -> {
            // Failures are only logged, and no state changes.
            LogForest.tree.d("Error")
        }
    }
}

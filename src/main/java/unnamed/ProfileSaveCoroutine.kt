package unnamed

import com.ralverex.popchillapp.data.models.profile.edit.ProfileDetailsType
import com.ralverex.popchillapp.data.models.user.taxInfo.TaxInfoError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProfileSaveCoroutine(
    private val viewModel: UpdateTaxInfoViewModel,
    private val profileDetailsType: ProfileDetailsType,
) {
    /**
     * savingFlag stays true while the request and its result handling run.
     */
    suspend operator fun invoke() {
        viewModel.savingFlag.value = true

        // Types other than CORP_NAME and VAT send an empty field name.
        val field = when (profileDetailsType) {
            ProfileDetailsType.CORP_NAME -> "corp_name"
            ProfileDetailsType.VAT -> "vat"
            else -> ""
        }
        val nickname = viewModel.nickname.value
        val result = withContext(Dispatchers.IO) {
            viewModel.repository.saveTaxInfo(field, nickname)
        }
        when (result) {
            is Result.Success -> {
                val response = result.value
                // Code 0 is success, 1 shows a general message, and 2 shows a field error. Any
                // other code is only logged.
                when (response.code) {
                    0 -> {
                        AppLogger.info("save action success")
                        viewModel.pendingMessageState.value = nickname
                    }
                    1 -> {
                        viewModel.showErrorMessage(response.message)
                    }
                    2 -> {
                        // Only the first error for the edited field is shown. It is null if that
                        // list is missing or empty.
                        val error = response.errors as TaxInfoError?
                        val message = when (profileDetailsType) {
                            ProfileDetailsType.CORP_NAME -> error?.corpNameError?.firstOrNull()
                            ProfileDetailsType.VAT -> error?.vatError?.firstOrNull()
                            else -> "Unknown error"
                        }
                        viewModel.setErrorMessage(message, 1)
                    }
                    else -> {
                        AppLogger.debug("save Tax Info $result")
                    }
                }
            }
            is Result.Failure -> {
                // Request failures go to ErrorHandler instead of the response-code branches.
                ResultHandler.onResultDefault(
                    viewModel,
                    result.error
                )
            }
        }
        viewModel.savingFlag.value = false
    }
}

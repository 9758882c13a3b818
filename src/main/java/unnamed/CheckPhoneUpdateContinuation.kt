/*
 * Runs the view model's phone-update check for phone and timestamp. On success, the data is cast
 * to UpdatePhoneResponse and handed to phoneUpdate; on failure, the message goes to resetResult.
 */
package unnamed

import com.ralverex.popchillapp.data.models.profile.edit.UpdatePhoneResponse

internal suspend fun checkPhoneUpdate(viewModel: VerificationViewModel, phone: String, timestamp: String) {
    when (val result = viewModel.stateOwner.checkPhoneUpdate(phone, timestamp)) {
        is ApiOutcome.Success<*> -> {
            viewModel.phoneUpdate.i(result.data as UpdatePhoneResponse)
        }
        is ApiOutcome.Failure<*> -> {
            viewModel.resetResult.k(result.message)
        }
    }
}

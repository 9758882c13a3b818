/*
 * Checks a phone update for the reset-password flow and reports the outcome through the view
 * model.
 */
package unnamed

import com.ralverex.popchillapp.data.models.profile.edit.UpdatePhoneResponse

suspend fun checkPhoneUpdateCoroutine(viewModel: ResetPasswordViewModel, requestedPhoneNumber: String) {
    val result = viewModel.repository.checkPhoneUpdate(requestedPhoneNumber, "reset_password")
    if (result is Result.Success) {
        viewModel.phoneUpdate.postValue(result.data as UpdatePhoneResponse)
    } else if (result is Result.Failure) {
        viewModel.errorMessage.setValue(result.message)
    } else {
        // Reached only when the result is neither Success nor Failure.
        throw NoWhenBranchMatchedException()
    }
}

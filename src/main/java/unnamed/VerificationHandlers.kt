package unnamed

import android.view.View
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.profile.edit.UpdatePhoneResponse
import com.ralverex.popchillapp.data.models.user.VerifiedPhoneBody
import com.ralverex.popchillapp.ui.editprofile.views.VerificationFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// The handlers of edit profile's code check for a new phone number (VerificationFragment).

/** A refused code: its message becomes the page's error message. */
class ResetResultHandler(val fragment: VerificationFragment, val kind: Int) : (String?) -> Unit {
    override fun invoke(message: String?) {
        if (!message.isNullOrEmpty()) fragment.viewModel.setErrorMessage(message)
    }
}

/** Shows the page's error message. */
class VerificationErrorHandler(val fragment: VerificationFragment) : (String?) -> Unit {
    override fun invoke(message: String?) {
        if (!message.isNullOrEmpty()) Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show()
    }
}

/** The code was accepted and the number changed: back to edit profile, which loads it again. */
class CodeSentHandler(val fragment: VerificationFragment) : (Boolean?) -> Unit {
    override fun invoke(changed: Boolean?) {
        if (changed == true) fragment.findNavController().popBackStack(R.id.editProfileFragment, false)
    }
}

/** A new code was sent: the wait starts again and loading ends. */
class PhoneStateHandler(val viewModel: ResetPasswordViewModel, val kind: Int) : (UpdatePhoneResponse?) -> Unit {
    override fun invoke(update: UpdatePhoneResponse?) {
        if (update == null) return
        viewModel.loading.value = false
        viewModel.startCountdown(update.countdown * 1000L)
    }
}

/** Sends the typed code for the new number; accepted, the number is the account's. */
class VerificationSubmitListener(val fragment: VerificationFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val viewModel = fragment.viewModel
        viewModel.setLoadState(ButtonState.LOADING)
        viewModel.viewModelScope.launch {
            val result = apiResult(Dispatchers.IO) {
                val answer = viewModel.repository.remoteSource.verifyPhoneUpdate(
                    VerifiedPhoneBody(viewModel.phoneNumber.value.orEmpty(), viewModel.passwordInput.value.orEmpty())
                )
                if (answer.code == 0) ApiOutcome.Success(Unit)
                else ApiOutcome.Failure(ErrorType.MessageError, answer.errors?.verificationCodeError?.firstOrNull() ?: answer.message)
            }
            viewModel.setLoadState(ButtonState.DEFAULT)
            when (result) {
                is ApiOutcome.Success -> viewModel.codeSent.value = true
                is ApiOutcome.Failure -> viewModel.resetResult.value = result.message
            }
        }
    }
}

/** Leaves the code check. */
class VerificationBackListener(val fragment: VerificationFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.findNavController().navigateUp()
    }
}

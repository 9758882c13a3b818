package unnamed

import android.view.View
import androidx.lifecycle.viewModelScope
import com.ralverex.popchillapp.ui.editprofile.views.VerificationWithPwdFragment
import kotlinx.coroutines.launch

/**
 * Asks for another code by SMS for the phone number under [countryCode] and restarts the wait;
 * [kind] 1 is the forgot-password code check.
 */
class ResendClickListener(val fragment: VerificationWithPwdFragment, val countryCode: String, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        val viewModel = fragment.viewModel
        val phone = viewModel.phoneNumber.value.orEmpty()
        viewModel.viewModelScope.launch {
            try {
                val result = AppDependencies.sessionStore.forgotPassword(phone, countryCode)
                if (result.code == 0) {
                    viewModel.startCountdown(result.data!!.countDown * 1000L)
                } else {
                    viewModel.setErrorMessage(result.errors?.phoneNoError?.firstOrNull() ?: result.message)
                }
            } catch (e: Exception) {
                viewModel.setErrorMessage("Error: ${e.localizedMessage}")
            }
        }
    }
}

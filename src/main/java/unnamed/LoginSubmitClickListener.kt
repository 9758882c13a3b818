package unnamed

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.viewModelScope
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.ui.entry.account.views.LoginFragment
import kotlinx.coroutines.launch

/**
 * The log-in button: checks the phone number for its country number and that a password was
 * typed, shows what is wrong, and otherwise sends the log-in once (a second tap while it runs is
 * ignored).
 */
class LoginSubmitClickListener(val fragment: LoginFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val viewModel = fragment.viewModel
        val inputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
        viewModel.updateButtonState(ButtonState.LOADING)
        val countryCode = viewModel.countryCode.value ?: "+886"
        val isValidPhone = PhoneValidator.isPhoneNumberValid(fragment.requireContext(), viewModel.phoneNumber.value, countryCode)
        viewModel.phoneError.value = if (isValidPhone) null else fragment.getString(R.string.wrong_phone_format)
        val isValidPassword = PhoneValidator.isValidPassword(viewModel.password.value)
        viewModel.passwordError.value = if (isValidPassword) null else fragment.getString(R.string.wrong_password_format)
        if (!isValidPhone || !isValidPassword) {
            viewModel.updateButtonState(ButtonState.DISABLED)
            return
        }
        if (!viewModel.pendingGuard.flag.compareAndSet(false, true)) return
        val input = SellerListingViewModel.LoginInput(viewModel.phoneNumber.value, viewModel.password.value, countryCode)
        viewModel._buttonState.value = ButtonState.LOADING
        viewModel.viewModelScope.launch { LoginRequestSuspend(input, viewModel).invoke(this) }
    }
}

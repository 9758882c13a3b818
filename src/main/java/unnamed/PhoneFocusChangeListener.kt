package unnamed

import android.view.View
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.ui.entry.account.views.LoginFragment

/** When the phone field loses focus, a number that does not fit the country number is flagged. */
class PhoneFocusChangeListener(val fragment: LoginFragment) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (hasFocus) return
        val viewModel = fragment.viewModel
        val phone = viewModel.phoneNumber.value
        if (phone.isNullOrEmpty()) return
        val valid = PhoneValidator.isPhoneNumberValid(fragment.requireContext(), phone, viewModel.countryCode.value ?: "+886")
        viewModel.phoneError.value = if (valid) null else fragment.getString(R.string.wrong_phone_format)
    }
}

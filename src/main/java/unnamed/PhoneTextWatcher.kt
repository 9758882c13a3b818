package unnamed

import android.text.Editable
import android.text.TextWatcher
import com.ralverex.popchillapp.ui.entry.account.views.RegisterFragment

/** Each edit of the sign-up phone number: kept in the form, its error cleared, the button enabled once typed. */
class PhoneTextWatcher(val fragment: RegisterFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        val viewModel = fragment.registerViewModel
        val phone = s?.toString().orEmpty()
        viewModel.phoneNumber.value = phone
        viewModel.phoneNumberError.value = null
        viewModel.buttonState.value = if (phone.isBlank()) ButtonState.DISABLED else ButtonState.DEFAULT
    }
}

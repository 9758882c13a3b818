package unnamed

import androidx.lifecycle.Observer
import com.ralverex.popchillapp.ui.entry.account.views.RegisterFragment

/**
 * While the shared entry form may be sent (a phone number with a six-digit code), the sign-up
 * button is enabled; [kind] 1 is the sign-up form.
 */
class PhoneCountryCodeObserver(val fragment: RegisterFragment, val kind: Int) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (value) fragment.registerViewModel.buttonState.value = ButtonState.DEFAULT
    }
}

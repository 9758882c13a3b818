package unnamed

import androidx.lifecycle.Observer
import com.ralverex.popchillapp.ui.entry.account.views.RegisterFragment

/** The country number picked in the picker becomes the sign-up form's; [kind] 2 is the sign-up form. */
class SelectedCountryObserver(val fragment: RegisterFragment, val kind: Int) : Observer<String> {
    override fun onChanged(value: String) {
        fragment.registerViewModel.countryCode.value = value
        fragment.entryViewModel.setCurrentCountryCodeValue(value)
    }
}

package unnamed

import android.text.InputFilter
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Observer
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.ui.entry.account.views.RegisterFragment

/**
 * Shows the chosen country number on the sign-up form and limits the phone field to the length of
 * that country's numbers; [kind] 4 is the sign-up form.
 */
class CountryCodeObserver(val fragment: RegisterFragment, val kind: Int) : Observer<String> {
    override fun onChanged(value: String) {
        val view = fragment.view ?: return
        view.findViewById<TextView>(R.id.countryCodeText).text = value
        // setFilters replaces any filters already on the field.
        view.findViewById<EditText>(R.id.phoneEditText).filters =
            arrayOf(InputFilter.LengthFilter(PhoneValidator.getPhoneNumberLength(value)))
    }
}

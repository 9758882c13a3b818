package unnamed

import androidx.lifecycle.Observer
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.Event
import com.ralverex.popchillapp.ui.entry.account.views.RegisterFragment

/**
 * Opens the country number picker once for each request, with the country number chosen now;
 * [kind] 1 is the sign-up form.
 */
class LocaleEventHandler(val fragment: RegisterFragment, val kind: Int) : Observer<Event<String>> {
    override fun onChanged(value: Event<String>) {
        val countryCode = value.contentIfNotHandled ?: return
        fragment.safeNavigate(object : androidx.navigation.NavDirections {
            override val actionId = R.id.action_register_to_selectLoginCountry
            override val arguments = android.os.Bundle().apply { putString("selectNumber", countryCode) }
        })
    }
}

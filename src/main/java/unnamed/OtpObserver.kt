package unnamed

import androidx.lifecycle.Observer
import com.ralverex.popchillapp.ui.entry.account.views.RegisterFragment

/** Shows the sign-up form's message in a snackbar; null or blank shows nothing; [kind] 2 is the sign-up form. */
class OtpObserver(val fragment: RegisterFragment, val kind: Int) : Observer<String?> {
    override fun onChanged(value: String?) {
        if (!value.isNullOrBlank()) SnackbarHelper.show(fragment.requireView(), value)
    }
}

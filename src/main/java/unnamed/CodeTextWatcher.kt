package unnamed

import android.text.Editable
import android.text.TextWatcher
import com.ralverex.popchillapp.ui.entry.account.views.RegisterFragment

/** Each edit of the sign-up invite code: kept in the form and its error cleared. */
class CodeTextWatcher(val fragment: RegisterFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        fragment.registerViewModel.invitationCode.value = s?.toString()
        fragment.registerViewModel.invitationCodeError.value = null
    }
}

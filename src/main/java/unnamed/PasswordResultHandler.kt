package unnamed

import com.ralverex.popchillapp.ui.editprofile.views.VerificationWithPwdFragment

/** Shows the message of a reset or sign-in that failed; [kind] 2 is the forgot-password code check. */
class PasswordResultHandler(val fragment: VerificationWithPwdFragment, val kind: Int) : (String?) -> Unit {
    override fun invoke(message: String?) {
        if (!message.isNullOrEmpty()) fragment.viewModel.setErrorMessage(message)
    }
}

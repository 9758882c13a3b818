package unnamed

import com.ralverex.popchillapp.ui.editprofile.views.VerificationWithPwdFragment

/** On each edit of the code or the password: the reset can be sent once both are typed. */
class PasswordMatchHandler(val fragment: VerificationWithPwdFragment) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val viewModel = fragment.viewModel
        val ready = !viewModel.smsCode.value.isNullOrBlank() && !viewModel.passwordInput.value.isNullOrBlank()
        viewModel.setLoadState(if (ready) ButtonState.DEFAULT else ButtonState.DISABLED)
    }
}

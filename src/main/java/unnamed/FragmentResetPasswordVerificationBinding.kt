/*
 * Ties the forgot-password code screen to a ResetPasswordViewModel. inflate finds the views and
 * hands them to the private constructor, and the two setters both call bindViewModel, which does
 * nothing until lifecycleOwner and vm are both set. After that, code and password edits go into
 * the view model. Its LiveData drive the shared error text, the password field's error, and the
 * enabled state of the resend and submit buttons. A submit click calls resetPassword with the root
 * view's context.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.ralverex.popchillapp.R

/**
 * Binding of the forgot-password code check (fragment_reset_password_verification). With a
 * lifecycle owner and the view model, the code and password fields write the view model, its error
 * messages show under the fields, and the submit button, enabled only in DEFAULT, resets the
 * password.
 */
class FragmentResetPasswordVerificationBinding private constructor(
    private val rootView: View,
    val toolbar: Toolbar,
    val backButton: ImageView,
    val phoneInput: EditText,
    val resendButton: Button,
    val passwordInput: EditText,
    val errorText: TextView,
    val submitButton: Button,
) : ViewBinding {

    var lifecycleOwner: LifecycleOwner? = null
        set(value) {
            field = value
            bindViewModel()
        }
    var vm: ResetPasswordViewModel? = null
        set(value) {
            field = value
            bindViewModel()
        }

    override fun getRoot(): View = rootView

    private fun bindViewModel() {
        val owner = lifecycleOwner ?: return
        val viewModel = vm ?: return
        // phoneInput feeds smsCode, so this field carries the received code.
        phoneInput.doAfterTextChanged { viewModel.smsCode.value = it.toString() }
        passwordInput.doAfterTextChanged { viewModel.passwordInput.value = it.toString() }
        viewModel.errorMessage.observe(owner) { showError(it) }
        viewModel.passwordErrorMessage.observe(owner) { passwordInput.error = it }
        // Resend is enabled only at exactly 0; for example, 5 or null keeps it disabled.
        viewModel.countdownSeconds.observe(owner) { resendButton.isEnabled = it == 0L }
        // Only DEFAULT enables submit; LOADING, any other state or null disables it.
        viewModel.loadState.observe(owner) { submitButton.isEnabled = it == ButtonState.DEFAULT }
        // setOnClickListener keeps one listener, so a rebind replaces this click handler, while
        // the observers and text watchers above are added again.
        submitButton.setOnClickListener { viewModel.resetPassword(rootView.context) }
    }

    /** Shows [message] under the fields; null or empty hides it. */
    private fun showError(message: String?) {
        errorText.text = message
        // An empty string hides the view as well as null does, although the text is still set
        // first.
        errorText.visibility = if (message.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentResetPasswordVerificationBinding {
            val root = inflater.inflate(R.layout.fragment_reset_password_verification, parent, false)
            if (attachToParent) parent?.addView(root)
            return FragmentResetPasswordVerificationBinding(
                root,
                root.findViewById(R.id.toolbar),
                root.findViewById(R.id.backButton),
                root.findViewById(R.id.phoneInput),
                root.findViewById(R.id.resendButton),
                root.findViewById(R.id.passwordInput),
                root.findViewById(R.id.errorText),
                root.findViewById(R.id.submitButton),
            )
        }
    }
}

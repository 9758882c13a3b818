/*
 * Connects the forgot-password views to two view models once a lifecycle owner and both models are
 * present, in any order. Each of the three setters stores its value and calls bindViewModels,
 * which returns early until all three are set. Input leaves through a text watcher into the shared
 * phone number. Results come back through LiveData observers that set the form's country code, the
 * send button's enabled flag and the error line.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.ralverex.popchillapp.R

/**
 * Binding of the forgot-password form (fragment_forgot_password). With a lifecycle owner and both
 * view models, the phone field writes the shared phone number, the chosen country number reaches
 * the form's view model, the phone number's error shows in the error line, and the send button is
 * enabled only in DEFAULT.
 */
class FragmentForgotPasswordBinding private constructor(
    private val rootView: View,
    val selfLoginCountryCodeText: TextView,
    val selfLoginAccountText: EditText,
    val selfLoginGetConfirmCode: Button,
    val errorView: ErrorTextView,
) : ViewBinding {

    var lifecycleOwner: LifecycleOwner? = null
        set(value) {
            field = value
            bindViewModels()
        }
    var entryViewModel: EntryViewModel? = null
        set(value) {
            field = value
            bindViewModels()
        }
    var forgotPasswordViewModel: ForgotPasswordViewModel? = null
        set(value) {
            field = value
            bindViewModels()
        }

    override fun getRoot(): View = rootView

    private fun bindViewModels() {
        // The early returns keep the binding inert until the last value arrives. For example,
        // setting the owner first and both models later binds on the third set.
        val owner = lifecycleOwner ?: return
        val shared = entryViewModel ?: return
        val form = forgotPasswordViewModel ?: return
        // The equality check skips writing phoneNumberFlow when it already holds the field's text,
        // so an unchanged value is not reassigned.
        selfLoginAccountText.doAfterTextChanged { text ->
            if (shared.phoneNumberFlow.value != text.toString()) shared.phoneNumberFlow.value = text.toString()
        }
        // Observers are tied to the owner, so they receive values only while it is at least
        // started and are removed when it is destroyed.
        shared.phoneNumberInput.observe(owner) { countryCode -> form.countryCode = countryCode }
        // Any state other than DEFAULT, including null, disables the send button.
        form._buttonState.observe(owner) { state -> selfLoginGetConfirmCode.isEnabled = state == ButtonState.DEFAULT }
        // A null message calls nothing, leaving errorView as it was.
        form._phoneNoError.observe(owner) { message -> message?.let(errorView::show) }
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentForgotPasswordBinding {
            // Inflating without attaching and adding the root by hand means root is always the
            // form's own layout, so the lookups below search it. With attachToParent true and a
            // null parent, nothing is attached.
            val root = inflater.inflate(R.layout.fragment_forgot_password, parent, false)
            if (attachToParent) parent?.addView(root)
            return FragmentForgotPasswordBinding(
                root,
                root.findViewById(R.id.selfLoginCountryCodeText),
                root.findViewById(R.id.selfLoginAccountText),
                root.findViewById(R.id.selfLoginGetConfirmCode),
                root.findViewById(R.id.errorView),
            )
        }
    }
}

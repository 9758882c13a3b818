package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.ralverex.popchillapp.R

/**
 * Binding of edit profile's code check for a new phone number (fragment_verify_phonenumber). With
 * a lifecycle owner and the view model, the typed code is the view model's passwordInput (the
 * input its confirmValid follows), the counter shows the seconds before another code, and the
 * submit button is enabled only in DEFAULT.
 */
class FragmentVerifyPhonenumberBinding private constructor(
    private val rootView: View,
    val toolbar: Toolbar,
    val titleText: TextView,
    val inputField: EditText,
    val counterText: TextView,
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
        inputField.doAfterTextChanged { viewModel.passwordInput.value = it.toString() }
        viewModel.countdownSeconds.observe(owner) { counterText.text = it.toString() }
        viewModel.loadState.observe(owner) { submitButton.isEnabled = it == ButtonState.DEFAULT }
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentVerifyPhonenumberBinding {
            val root = inflater.inflate(R.layout.fragment_verify_phonenumber, parent, false)
            if (attachToParent) parent?.addView(root)
            return FragmentVerifyPhonenumberBinding(
                root,
                root.findViewById(R.id.toolbar),
                root.findViewById(R.id.titleText),
                root.findViewById(R.id.inputField),
                root.findViewById(R.id.counterText),
                root.findViewById(R.id.submitButton),
            )
        }
    }
}

/*
 * Builds the edit-profile phone-number change screen. inflate looks up the views and passes them
 * to the private constructor, and the screen is then bound to a PhoneVerificationViewModel held in
 * pairResult. Both setters call bindViewModel, which wires only once the owner and the view model
 * are both non-null, so they can be set in either order. The subtitle and error message views are
 * exposed but not driven here.
 */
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
 * Binding of the edit-profile change of phone number (fragment_reset_phonenumber). With a
 * lifecycle owner and the view model, the typed number is the view model's phone number and the
 * button is enabled unless a request is running.
 */
class FragmentResetPhonenumberBinding private constructor(
    private val rootView: View,
    val toolbar: Toolbar,
    val subtitleText: TextView,
    val inputField: EditText,
    val errorMessage: TextView,
    val actionButton: Button,
) : ViewBinding {

    var lifecycleOwner: LifecycleOwner? = null
        set(value) {
            field = value
            bindViewModel()
        }
    var pairResult: PhoneVerificationViewModel? = null
        set(value) {
            field = value
            bindViewModel()
        }

    override fun getRoot(): View = rootView

    private fun bindViewModel() {
        val owner = lifecycleOwner ?: return
        val viewModel = pairResult ?: return
        // Every text change replaces phoneNumber with the whole field text; a null Editable would
        // become the string "null".
        inputField.doAfterTextChanged { viewModel.phoneNumber.value = it.toString() }
        // The button stays enabled for every verifyState except LOADING, including null before the
        // first value.
        viewModel.verifyState.observe(owner) { actionButton.isEnabled = it != ButtonState.LOADING }
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentResetPhonenumberBinding {
            // The view is inflated unattached and added only on request, so rootView is always the
            // layout itself, unlike the bindings that pass attachToParent to the inflater.
            val root = inflater.inflate(R.layout.fragment_reset_phonenumber, parent, false)
            if (attachToParent) parent?.addView(root)
            return FragmentResetPhonenumberBinding(
                root,
                root.findViewById(R.id.toolbar),
                root.findViewById(R.id.subtitleText),
                root.findViewById(R.id.inputField),
                root.findViewById(R.id.errorMessage),
                root.findViewById(R.id.actionButton),
            )
        }
    }
}

/*
 * Builds the phone-number entry screen of the reset-password flow. inflate looks up the views and
 * passes them to the private constructor, and the screen is then tied to a PairResult view model.
 * Either setter calls bindViewModel, which wires only once both lifecycleOwner and pairResult are
 * non-null. The subtitle and error message views are exposed but left for callers to fill.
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
 * Binding of the edit-profile reset password screen (fragment_reset_password). With a lifecycle
 * owner and the view model, the typed phone number is saved in the view model and the button is
 * enabled unless a request is running.
 */
class FragmentResetPasswordBinding private constructor(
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
    var pairResult: PairResult? = null
        set(value) {
            field = value
            bindViewModel()
        }

    override fun getRoot(): View = rootView

    private fun bindViewModel() {
        val owner = lifecycleOwner ?: return
        val viewModel = pairResult ?: return
        // The typed text is written into preferences under "KEY_PHONE_NO" on every change; a null
        // Editable would be stored as the string "null".
        inputField.doAfterTextChanged { viewModel.preferences["KEY_PHONE_NO"] = it.toString() }
        // The button is enabled in every state except LOADING, including null.
        viewModel.buttonState.observe(owner) { actionButton.isEnabled = it != ButtonState.LOADING }
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentResetPasswordBinding {
            // The view is inflated unattached and added only on request, so root is always the
            // layout itself; a null parent with attachToParent true simply skips the add.
            val root = inflater.inflate(R.layout.fragment_reset_password, parent, false)
            if (attachToParent) parent?.addView(root)
            return FragmentResetPasswordBinding(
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

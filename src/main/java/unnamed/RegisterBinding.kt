/*
 * Holds the sign-up form's views, found by id in the inflated fragment_register layout, and wires
 * them to a RegisterViewModel. Nothing is wired until both lifecycleOwner and registerViewModel
 * are set, and either may be set first. Each setter calls bindViewModel. That method returns early
 * while either value is null, and once both are set it hooks the country number click and observes
 * the view model's errors and button state.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.Event

/**
 * Binding of the sign-up form (fragment_register). With a lifecycle owner and the register view
 * model, the country number opens the picker, the field errors show on their fields and the send
 * button is enabled only in DEFAULT.
 */
class RegisterBinding private constructor(
    private val rootView: View,
    val backButton: ImageView,
    val countryCodeText: TextView,
    val phoneEditText: EditText,
    val codeEditText: EditText,
    val nextButton: Button,
    val termsText: TextView,
    val formText: TextView,
    val feedbackButton: TextView,
) : ViewBinding {

    /**
     * Setting this runs bindViewModel. Nothing is wired until registerViewModel is also non-null.
     */
    var lifecycleOwner: LifecycleOwner? = null
        set(value) {
            field = value
            bindViewModel()
        }
    var registerViewModel: RegisterViewModel? = null
        set(value) {
            field = value
            bindViewModel()
        }
    var entryViewModel: EntryViewModel? = null

    override fun getRoot(): View = rootView

    /**
     * Returns without doing anything while the owner or the view model is missing. The observers
     * are tied to the owner, so they stop when its lifecycle ends.
     */
    private fun bindViewModel() {
        val owner = lifecycleOwner ?: return
        val viewModel = registerViewModel ?: return
        countryCodeText.setOnClickListener {
            // Opens the picker with the current country number, or "+886" when none has been
            // chosen yet.
            viewModel.selectLocaleEvent.value = Event(viewModel.countryCode.value ?: "+886")
        }
        viewModel.phoneNumberError.observe(owner) { phoneEditText.error = it }
        viewModel.invitationCodeError.observe(owner) { codeEditText.error = it }
        // Any state other than DEFAULT disables the button, such as LOADING while sendCode runs or
        // DISABLED before a phone number is typed.
        viewModel.buttonState.observe(owner) { nextButton.isEnabled = it == ButtonState.DEFAULT }
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): RegisterBinding {
            // Inflated unattached so that inflate returns the layout root, not the parent. The
            // caller's attachToParent is honoured by the addView on the next line.
            val root = inflater.inflate(R.layout.fragment_register, parent, false)
            if (attachToParent) parent?.addView(root)
            return RegisterBinding(
                root,
                root.findViewById(R.id.backButton),
                root.findViewById(R.id.countryCodeText),
                root.findViewById(R.id.phoneEditText),
                root.findViewById(R.id.codeEditText),
                root.findViewById(R.id.nextButton),
                root.findViewById(R.id.termsText),
                root.findViewById(R.id.formText),
                root.findViewById(R.id.feedbackButton),
            )
        }
    }
}

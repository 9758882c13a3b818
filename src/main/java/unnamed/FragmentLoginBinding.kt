/*
 * inflate inflates fragment_login unattached, adds it to the parent when asked and passes it to
 * bind, which finds each view by id and feeds them to the constructor. The two setters store the
 * owner and the view model and both call bindViewModel, which does nothing until both are set.
 * After that, each text field writes its text into its LiveData, and the model's button state
 * drives the submit button.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.ralverex.popchillapp.R

/**
 * Binding of the log-in form (fragment_login). Once it has a lifecycle owner and a view model, the
 * country code, phone and password fields write into the view model's form, and the submit button follows its
 * button state (enabled only in DEFAULT).
 */
class FragmentLoginBinding private constructor(
    private val rootView: LinearLayout,
    val btnBack: ImageButton,
    val tvCountryCode: TextView,
    val etPhoneNumber: EditText,
    val etPassword: EditText,
    val btnSubmit: Button,
    val btnForgotPassword: Button,
    val btnFacebook: Button,
    val btnPie: TextView,
) : ViewBinding {

    /**
     * Private, so setLifecycleOwner is the only way to set it; it must be paired with setViewModel
     * before anything is bound.
     */
    private var lifecycleOwner: LifecycleOwner? = null
    private var viewModel: SellerListingViewModel? = null

    override fun getRoot(): LinearLayout = rootView

    fun setLifecycleOwner(owner: LifecycleOwner?) {
        lifecycleOwner = owner
        bindViewModel()
    }

    fun setViewModel(model: SellerListingViewModel?) {
        viewModel = model
        bindViewModel()
    }

    private fun bindViewModel() {
        val owner = lifecycleOwner ?: return
        val model = viewModel ?: return
        // Each watcher writes only when the text differs from the model's value, so text that
        // already matches does not notify the model's observers again.
        tvCountryCode.doAfterTextChanged { text ->
            if (model.countryCode.value != text.toString()) model.countryCode.value = text.toString()
        }
        etPhoneNumber.doAfterTextChanged { text ->
            if (model.phoneNumber.value != text.toString()) model.phoneNumber.value = text.toString()
        }
        etPassword.doAfterTextChanged { text ->
            if (model.password.value != text.toString()) model.password.value = text.toString()
        }
        // For example a state of DEFAULT enables submit; any other state, or null, disables it.
        model._buttonState.observe(owner) { state -> btnSubmit.isEnabled = state == ButtonState.DEFAULT }
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentLoginBinding {
            // Inflated with attachToParent false so LayoutInflater.inflate returns the
            // fragment_login root itself, which bind casts to LinearLayout; with a null parent the
            // addView is skipped.
            val root = inflater.inflate(R.layout.fragment_login, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(root: View): FragmentLoginBinding = FragmentLoginBinding(
            root as LinearLayout,
            root.findViewById(R.id.btnBack),
            root.findViewById(R.id.tvCountryCode),
            root.findViewById(R.id.etPhoneNumber),
            root.findViewById(R.id.etPassword),
            root.findViewById(R.id.btnSubmit),
            root.findViewById(R.id.btnForgotPassword),
            root.findViewById(R.id.btnFacebook),
            root.findViewById(R.id.btnPie),
        )
    }
}

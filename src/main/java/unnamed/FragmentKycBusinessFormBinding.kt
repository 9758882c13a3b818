package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.appbar.MaterialToolbar
import com.ralverex.popchillapp.R

/**
 * Binding of fragment_kyc_business_form: the company name and tax id number fields, the list of
 * the documents' photos and the submit button, inside a container that takes the bar insets.
 */
class FragmentKycBusinessFormBinding private constructor(private val rootView: View) : ViewBinding {
    val formContainer: View = rootView.findViewById(R.id.form_container)
    val toolbar: MaterialToolbar = rootView.findViewById(R.id.toolbar)
    val nameInput: EditText = rootView.findViewById(R.id.name_input)
    val idInput: EditText = rootView.findViewById(R.id.id_input)
    val photoList: RecyclerView = rootView.findViewById(R.id.photo_list)
    val submitButton: Button = rootView.findViewById(R.id.submit_button)

    var viewModel: DocumentFormViewModel? = null
        private set

    fun setViewModel(viewModel: DocumentFormViewModel?) {
        this.viewModel = viewModel
    }

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            FragmentKycBusinessFormBinding(inflater.inflate(R.layout.fragment_kyc_business_form, parent, attachToParent))
    }
}

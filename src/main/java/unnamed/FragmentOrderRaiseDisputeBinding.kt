/*
 * Wraps the inflated dispute layout, looks up its views once at construction, and wires them to a
 * DisputeViewModel. Wiring happens only inside the viewModel setter, and only if lifecycleOwner is
 * already non-null, so the caller must set the owner first. If viewModel is set before the owner,
 * the value is stored but nothing is observed, and setting the owner afterwards does not start the
 * wiring. Reason and submitting state flow from the view model into the views, while the typed
 * text flows the other way, into the view model's reasonText.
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
import com.google.android.material.appbar.MaterialToolbar
import com.ralverex.popchillapp.R

/**
 * Binding of fragment_order_raise_dispute: the chosen reason, the text the buyer writes, the
 * notes and the submit button. Setting [viewModel] (after [lifecycleOwner]) shows the reason, the
 * submitting state and feeds the text into the view model.
 */
class FragmentOrderRaiseDisputeBinding private constructor(private val rootView: View) : ViewBinding {
    val toolbar: MaterialToolbar = rootView.findViewById(R.id.toolbar)
    val container: View = rootView.findViewById(R.id.dispute_reason_container)
    val reasonText: TextView = rootView.findViewById(R.id.dispute_reason_text)
    val inputField: EditText = rootView.findViewById(R.id.dispute_input_field)
    val titleText: TextView = rootView.findViewById(R.id.dispute_title_text)
    val subtitleText: TextView = rootView.findViewById(R.id.dispute_subtitle_text)
    val priceText: TextView = rootView.findViewById(R.id.dispute_details_link_text)
    val submitButton: Button = rootView.findViewById(R.id.submit_button)

    var lifecycleOwner: LifecycleOwner? = null

    var viewModel: DisputeViewModel? = null
        set(value) {
            field = value
            // Returning here leaves field already assigned, so viewModel reads back as set even
            // though no observer or listener was attached.
            val owner = lifecycleOwner ?: return
            value ?: return
            // A null reason or a null reason text both show as an empty string.
            value.selectedReason.observe(owner) { reasonText.text = it?.text.orEmpty() }
            // Only an exact true turns activation off; false or null leaves the button activated.
            value.isSubmitting.observe(owner) { submitButton.isActivated = it != true }
            // doAfterTextChanged adds a new TextWatcher each time, so setting viewModel again adds
            // another listener and another pair of observers beside the earlier ones.
            inputField.doAfterTextChanged { value.reasonText.value = it?.toString() }
        }

    override fun getRoot(): View = rootView

    companion object {
        /**
         * attachToParent goes straight to LayoutInflater; when it is true, inflate returns the
         * parent, so rootView and getRoot are the parent and the lookups search its whole tree.
         */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            FragmentOrderRaiseDisputeBinding(inflater.inflate(R.layout.fragment_order_raise_dispute, parent, attachToParent))
    }
}

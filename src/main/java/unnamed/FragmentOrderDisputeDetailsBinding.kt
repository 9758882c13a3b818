/*
 * Finds the dispute's text views once after inflate. bindState returns at once without a lifecycle
 * owner, so lifecycleOwner has to be set first. After that, each new dispute value fills the
 * raised time, reason, description and result.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.google.android.material.appbar.MaterialToolbar
import com.ralverex.popchillapp.R

/**
 * Binding of fragment_order_dispute_details: when the dispute was raised, its reason, the buyer's
 * text ([badgeView]), the review result, and the notes on how to get help.
 */
class FragmentOrderDisputeDetailsBinding private constructor(private val rootView: View) : ViewBinding {
    val toolbar: MaterialToolbar = rootView.findViewById(R.id.toolbar)
    val titleText: TextView = rootView.findViewById(R.id.dispute_title_text)
    val raisedAtText: TextView = rootView.findViewById(R.id.dispute_raised_at_text)
    val reasonText: TextView = rootView.findViewById(R.id.dispute_reason_text)
    val badgeView: TextView = rootView.findViewById(R.id.dispute_note_text)
    val resultText: TextView = rootView.findViewById(R.id.dispute_result_text)
    val contactText: TextView = rootView.findViewById(R.id.dispute_contact_text)
    val detailsLinkText: TextView = rootView.findViewById(R.id.dispute_details_link_text)

    var lifecycleOwner: LifecycleOwner? = null

    /** Shows the dispute that [viewModel] loads, for as long as [lifecycleOwner] lives. */
    fun bindState(viewModel: DisputeViewModel) {
        val owner = lifecycleOwner ?: return
        // Observing with the owner stops updates when its lifecycle ends, so the views are not
        // written after the screen goes away.
        viewModel.disputeDetails.observe(owner) { details ->
            raisedAtText.text = details.raisedAt
            reasonText.text = details.title
            badgeView.text = details.description
            // listOfNotNull drops a missing part so no stray space or "null" appears: result
            // "Approved" with time "10:00" gives "Approved 10:00", with no time just "Approved",
            // and with neither an empty text.
            resultText.text = listOfNotNull(details.processedResult, details.processedAt).joinToString(" ")
        }
    }

    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            FragmentOrderDisputeDetailsBinding(inflater.inflate(R.layout.fragment_order_dispute_details, parent, attachToParent))
    }
}

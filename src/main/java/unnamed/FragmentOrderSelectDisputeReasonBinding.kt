/*
 * Binds the dispute-reason list: it looks up the header and the RecyclerView and pushes the view
 * model's reasons into the list's adapter. Unlike the view-model setters in the neighbouring
 * bindings, here the wiring is started by the lifecycleOwner setter, so vm must be assigned before
 * the owner.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.ralverex.popchillapp.R

/** Binding of fragment_order_select_dispute_reason: the header and the reasons of [vm], shown once [lifecycleOwner] is set. */
class FragmentOrderSelectDisputeReasonBinding private constructor(private val rootView: View) : ViewBinding {
    class Header(val toolbar: View)

    val toolbar = Header(rootView.findViewById(R.id.dispute_reason_toolbar))
    val recyclerView: RecyclerView = rootView.findViewById(R.id.dispute_reason_list)

    var vm: SelectDisputeReasonViewModel? = null

    var lifecycleOwner: LifecycleOwner? = null
        set(value) {
            field = value
            // If vm is still null, nothing is observed, and a later vm assignment does not
            // observe. Each emission reaches the list only if its adapter is already a
            // DisputeReasonAdapter; otherwise the as? cast yields null and the reasons are
            // dropped.
            if (value != null) vm?.reasons?.observe(value) { (recyclerView.adapter as? DisputeReasonAdapter)?.reasons = it }
        }

    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            FragmentOrderSelectDisputeReasonBinding(inflater.inflate(R.layout.fragment_order_select_dispute_reason, parent, attachToParent))
    }
}

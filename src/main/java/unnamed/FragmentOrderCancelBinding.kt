package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.ralverex.popchillapp.R

/**
 * Binding of fragment_order_cancel: the header with its title, the list of reasons and the footer
 * with the submit button. Setting [viewModel] (after [lifecycleOwner]) shows the reasons' loading
 * and lets the button submit once a reason is chosen.
 */
class FragmentOrderCancelBinding private constructor(private val rootView: View) : ViewBinding {
    class Header(view: View) {
        val title: TextView = view.findViewById(R.id.cancel_title)
    }

    class Footer(view: View) {
        val submitButton: Button = view.findViewById(R.id.submit_button)
    }

    val header = Header(rootView.findViewById(R.id.cancel_header))
    val footer = Footer(rootView.findViewById(R.id.cancel_footer))
    val reasonList: RecyclerView = rootView.findViewById(R.id.reason_list)
    private val loadingView: View = rootView.findViewById(R.id.cancel_loading)

    var lifecycleOwner: LifecycleOwner? = null

    /** Whether the buyer's side opened the sheet; the layout shows the same either way. */
    var isFromDetails: Boolean = false

    var viewModel: CancelOrderViewModel? = null
        set(value) {
            field = value
            val owner = lifecycleOwner ?: return
            value ?: return
            value.isLoading.observe(owner) { loadingView.isVisible = it == true }
            value.selectedReason.observe(owner) { footer.submitButton.isEnabled = it != null }
        }

    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            FragmentOrderCancelBinding(inflater.inflate(R.layout.fragment_order_cancel, parent, attachToParent))
    }
}

package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.ralverex.popchillapp.R

/**
 * Binding of fragment_listing_select_size_detail, the size detail step: its title, the sizes of
 * the view model (shown in the recycler's SizeListAdapter whenever they change), a confirm button
 * and the footer's back and next buttons.
 */
class FragmentListingSelectSizeDetailBinding private constructor(private val rootView: View) : ViewBinding {
    private val titleView: TextView = rootView.findViewById(R.id.header_title)
    val recyclerView: RecyclerView = rootView.findViewById(R.id.recycler_view)
    val actionButton: Button = rootView.findViewById(R.id.action_button)
    val footer = Footer(rootView.findViewById(R.id.footer))

    var lifecycleOwner: LifecycleOwner? = null
        set(value) { field = value; bind() }
    var viewModel: SizeDetailViewModel? = null
        set(value) { field = value; bind() }
    var title: String? = null
        set(value) { field = value; titleView.text = value }

    private fun bind() {
        val owner = lifecycleOwner ?: return
        viewModel?.sizeList?.observe(owner) { (recyclerView.adapter as? SizeListAdapter)?.submitList(it) }
    }

    override fun getRoot(): View = rootView

    /** The step's footer: back and next. */
    class Footer(private val rootView: View) : ViewBinding {
        val closeButton: View = rootView.findViewById(R.id.close_button)
        val nextButton: Button = rootView.findViewById(R.id.next_button)

        override fun getRoot(): View = rootView
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            FragmentListingSelectSizeDetailBinding(inflater.inflate(R.layout.fragment_listing_select_size_detail, parent, attachToParent))
    }
}

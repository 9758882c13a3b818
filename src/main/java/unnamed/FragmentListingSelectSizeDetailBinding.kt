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
 * Binding of fragment_listing_select_size_detail: title, the view model's sizes (shown through the
 * recycler's SizeListAdapter), the action button and the footer (close and next).
 */
class FragmentListingSelectSizeDetailBinding private constructor(private val rootView: View) : ViewBinding {
    val titleView: TextView = rootView.findViewById(R.id.header_title)
    val recyclerView: RecyclerView = rootView.findViewById(R.id.recyclerView)
    val actionButton: Button = rootView.findViewById(R.id.actionButton)
    val footer = FragmentListingSelectDefectBinding.Footer(rootView.findViewById(R.id.footer))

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

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            FragmentListingSelectSizeDetailBinding(inflater.inflate(R.layout.fragment_listing_select_size_detail, parent, attachToParent))
    }
}

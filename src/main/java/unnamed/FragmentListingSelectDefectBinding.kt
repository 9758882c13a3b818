/*
 * Finds the header title, the buttons, the list and the footer once after inflate; Footer searches
 * only inside the footer view. Setting lifecycleOwner or blocksViewModel calls bind, which
 * observes the mode state only once an owner is set and does nothing while the view model is null.
 * title is pushed straight into the header text.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.ralverex.popchillapp.R

/**
 * Binding of fragment_listing_select_defect: title, select-all, the blocks, done, and the footer
 * (close and next); next is enabled while the sheet's view model holds picked blocks.
 */
class FragmentListingSelectDefectBinding private constructor(private val rootView: View) : ViewBinding {
    val titleView: TextView = rootView.findViewById(R.id.header_title)
    val selectAllButton: Button = rootView.findViewById(R.id.selectAllButton)
    val recyclerView: RecyclerView = rootView.findViewById(R.id.recyclerView)
    val doneButton: Button = rootView.findViewById(R.id.doneButton)
    val footer = Footer(rootView.findViewById(R.id.footer))

    /**
     * Either this or blocksViewModel may be set first; the observer is added by the assignment
     * that leaves both non-null.
     */
    var lifecycleOwner: LifecycleOwner? = null
        set(value) { field = value; bind() }
    var blocksViewModel: BlocksViewModel? = null
        set(value) { field = value; bind() }
    /**
     * The views already exist when this runs, so the text appears at once; null clears the title.
     */
    var title: String? = null
        set(value) { field = value; titleView.text = value }

    private fun bind() {
        val owner = lifecycleOwner ?: return
        // Any state other than ButtonState.DEFAULT, including null, disables next.
        blocksViewModel?.modeState?.observe(owner) { footer.nextButton.isEnabled = it == ButtonState.DEFAULT }
    }

    override fun getRoot(): View = rootView

    /** The sheet's footer: close and next. */
    class Footer(private val rootView: View) : ViewBinding {
        val closeButton: ImageView = rootView.findViewById(R.id.close_button)
        val nextButton: Button = rootView.findViewById(R.id.nextButton)

        override fun getRoot(): View = rootView
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            FragmentListingSelectDefectBinding(inflater.inflate(R.layout.fragment_listing_select_defect, parent, attachToParent))
    }
}

/*
 * Inflates fragment_listing_export_type and, in the constructor, finds the header, the list and
 * the submit button by id. Header looks up the toolbar and the back button only inside the header
 * view it is given.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.ralverex.popchillapp.R

/** Binding of fragment_listing_export_type: the sheet's header, the two kinds of identity document and the submit button. */
class FragmentListingExportTypeBinding private constructor(private val rootView: View) : ViewBinding {
    class Header(view: View) {
        val toolbar: View = view.findViewById(R.id.sheet_toolbar)
        val btnGoback: View = view.findViewById(R.id.sheet_back_button)
    }

    /**
     * The header view is found under the root first, and Header then searches only inside it, so
     * sheet_toolbar and sheet_back_button must sit within export_type_header.
     */
    val toolbar = Header(rootView.findViewById(R.id.export_type_header))
    val recyclerView: RecyclerView = rootView.findViewById(R.id.export_type_list)
    val btnSubmit: Button = rootView.findViewById(R.id.submit_button)

    var lifecycleOwner: LifecycleOwner? = null

    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            FragmentListingExportTypeBinding(inflater.inflate(R.layout.fragment_listing_export_type, parent, attachToParent))
    }
}

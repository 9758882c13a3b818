/*
 * Finds the header and the methods list once after inflate and gives the list a
 * LinearLayoutManager there, so callers only need to set its adapter. Header looks up its back
 * button, title and action button inside the header view. title is written straight into the
 * header's title text.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.ralverex.popchillapp.R

/** Binding of the shipping-method sheet (fragment_listing_select_shipping_method): its header and the methods. */
class FragmentListingSelectShippingMethodBinding private constructor(private val rootView: View) : ViewBinding {
    val header = Header(rootView.findViewById(R.id.header))
    /**
     * LinearLayoutManager(context) lays items out vertically by default, so the methods show as
     * one column; a RecyclerView without a layout manager draws nothing.
     */
    val recyclerView: RecyclerView = rootView.findViewById<RecyclerView>(R.id.recyclerView).apply { layoutManager = LinearLayoutManager(rootView.context) }

    var lifecycleOwner: LifecycleOwner? = null
    /**
     * Each assignment updates the header's title TextView; null clears it.
     */
    var title: String? = null
        set(value) { field = value; header.title.text = value }

    override fun getRoot(): View = rootView

    /** The sheet's header: back, title and the action button. */
    class Header(private val rootView: View) : ViewBinding {
        val backButton: ImageView = rootView.findViewById(R.id.backButton)
        val title: TextView = rootView.findViewById(R.id.header_title)
        val actionButton: TextView = rootView.findViewById(R.id.actionButton)

        override fun getRoot(): View = rootView
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            FragmentListingSelectShippingMethodBinding(inflater.inflate(R.layout.fragment_listing_select_shipping_method, parent, attachToParent))
    }
}

/*
 * Inflates the layout, attaching it to the parent only when asked, and finds the toolbar and the
 * list of steps once in the constructor, so both are ready as soon as inflate returns.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.appbar.MaterialToolbar
import com.ralverex.popchillapp.R

/** Binding of fragment_order_detail_process_history: the toolbar and the list of the order's steps. */
class FragmentOrderDetailProcessHistoryBinding private constructor(private val rootView: View) : ViewBinding {
    val toolbar: MaterialToolbar = rootView.findViewById(R.id.toolbar)
    val recycler: RecyclerView = rootView.findViewById(R.id.process_history_list)

    var lifecycleOwner: LifecycleOwner? = null

    /**
     * Returns the view passed to the constructor, which is whatever inflate returned.
     */
    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            FragmentOrderDetailProcessHistoryBinding(inflater.inflate(R.layout.fragment_order_detail_process_history, parent, attachToParent))
    }
}

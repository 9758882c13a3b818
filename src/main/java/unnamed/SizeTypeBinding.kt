/*
 * A binding for one size group header: the caller sets type, then executePendingBindings puts it
 * into the row's text.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.ralverex.popchillapp.R

/** Binding of item_filter_size_type, a size group's header row in SizeListAdapter2. */
class SizeTypeBinding private constructor(private val rootView: TextView) : ViewBinding {
    var type: String? = null

    fun executePendingBindings() {
        rootView.text = type
    }

    override fun getRoot(): View = rootView

    companion object {
        /**
         * The layout's root must be a TextView; any other view makes this cast fail with a
         * ClassCastException.
         */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            SizeTypeBinding(inflater.inflate(R.layout.item_filter_size_type, parent, attachToParent) as TextView)
    }
}

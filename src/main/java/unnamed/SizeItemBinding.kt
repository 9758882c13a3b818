/*
 * A hand-written binding for one size chip of the filter list. The caller sets size and actions,
 * then calls executePendingBindings, which shows the name and the selected state and attaches the
 * tap.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.product.Size

/** Binding of item_filter_size, a size of SizeListAdapter2, marked when chosen; a tap goes to the actions' handler. */
class SizeItemBinding private constructor(private val rootView: TextView) : ViewBinding {
    var size: Size? = null
    var actions: SizeListAdapter2.SizeActions? = null

    fun executePendingBindings() {
        rootView.text = size?.name
        rootView.isSelected = size?.isSelected == true
        // The size is read when the chip is tapped, not when it is bound. With no size or no
        // handler, the tap does nothing.
        rootView.setOnClickListener { size?.let { s -> actions?.handler?.invoke(s) } }
    }

    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            SizeItemBinding(inflater.inflate(R.layout.item_filter_size, parent, attachToParent) as TextView)
    }
}

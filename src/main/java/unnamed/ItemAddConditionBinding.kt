/*
 * Wraps the inflated footer view. The click listener is attached only in executePendingBindings,
 * so the row ignores taps until that call.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.ralverex.popchillapp.R

/** Binding of item_add_condition, ConditionAdapter's footer row: a tap calls the handlers' edit listener. */
class ItemAddConditionBinding private constructor(private val rootView: View) : ViewBinding {
    var handlers: ConditionAdapter.ConditionClickHandlers? = null

    fun executePendingBindings() {
        // handlers is read at tap time, so a later assignment takes effect without rebinding, and
        // null handlers make the tap do nothing.
        rootView.setOnClickListener { handlers?.onConditionEdit?.invoke() }
    }

    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            ItemAddConditionBinding(inflater.inflate(R.layout.item_add_condition, parent, attachToParent))
    }
}

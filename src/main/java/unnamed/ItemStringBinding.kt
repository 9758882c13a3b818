package unnamed

import android.widget.TextView
import androidx.viewbinding.ViewBinding

/** Binding of item_string, one row of a plain string list: its text. */
class ItemStringBinding(private val rootView: TextView) : ViewBinding {
    var item: String? = null
        set(value) {
            field = value
            rootView.text = value
        }

    fun executePendingBindings() = Unit

    override fun getRoot(): TextView = rootView
}

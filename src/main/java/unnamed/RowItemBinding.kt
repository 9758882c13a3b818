package unnamed

import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.ralverex.popchillapp.data.models.profile.Badge

/** Binding of item_badge, one badge of a user: its text. */
class RowItemBinding(private val rootView: TextView) : ViewBinding {
    fun setBadge(badge: Badge) {
        rootView.text = badge.title
    }

    fun executePendingBindings() = Unit

    override fun getRoot(): TextView = rootView
}

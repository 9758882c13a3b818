package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.google.android.material.appbar.MaterialToolbar
import com.ralverex.popchillapp.R

/**
 * Binding of the chat channel list (fragment_chat_channel_list): toolbar, the chat alert message
 * and the container of the channel list. It binds no expressions.
 */
class FragmentChatChannelListBinding(root: View) : ViewDataBinding(null, root, 0) {
    val toolbar: MaterialToolbar = root.findViewById(R.id.toolbar)
    val messageTextView: TextView = root.findViewById(R.id.messageTextView)

    override fun setVariable(variableId: Int, value: Any?): Boolean = false

    override fun executeBindings() {}

    override fun invalidateAll() {}

    override fun hasPendingBindings(): Boolean = false

    override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean = false

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            FragmentChatChannelListBinding(inflater.inflate(R.layout.fragment_chat_channel_list, parent, attachToParent))
    }
}

/*
 * Wraps the inflated conversation layout in a data binding that exposes only its toolbar, resolved
 * once when inflate builds it. Each hook the runtime calls is a no-op, so nothing is ever
 * scheduled or rebound.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.google.android.material.appbar.MaterialToolbar
import com.ralverex.popchillapp.R

/**
 * Binding of a chat conversation (fragment_chat_channel): toolbar and the container of the
 * conversation. It binds no expressions.
 */
class FragmentChatChannelBinding(root: View) : ViewDataBinding(null, root, 0) {
    val toolbar: MaterialToolbar = root.findViewById(R.id.toolbar)

    /**
     * Returning false tells the data binding runtime that this binding has no variable with the
     * given id.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean = false

    override fun executeBindings() {}

    override fun invalidateAll() {}

    override fun hasPendingBindings(): Boolean = false

    /**
     * A false result means a change in an observed field never marks this binding dirty.
     */
    override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean = false

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            FragmentChatChannelBinding(inflater.inflate(R.layout.fragment_chat_channel, parent, attachToParent))
    }
}

package unnamed

import android.view.View
import androidx.databinding.ViewDataBinding

/**
 * A hand-written row binding: setting one of its variables marks it pending ([changed]), and
 * executePendingBindings then shows the variables through [bindItem] once.
 */
abstract class RowBinding(root: View) : ViewDataBinding(null, root, 0) {
    private var dirty = true

    protected fun changed() {
        dirty = true
    }

    protected abstract fun bindItem()

    override fun executeBindings() {
        dirty = false
        bindItem()
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean = false

    override fun invalidateAll() {
        dirty = true
    }

    override fun hasPendingBindings(): Boolean = dirty

    override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean = false
}

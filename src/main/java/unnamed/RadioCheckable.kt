package unnamed

import android.view.View
import android.widget.Checkable

/**
 * A Checkable radio child that tells its listeners of each change of its checked state.
 */
interface RadioCheckable : Checkable {

    fun addOnChildCheckedListener(listener: OnChildCheckedListener?)

    fun removeOnChildCheckedListener(listener: OnChildCheckedListener?)

    interface OnChildCheckedListener {
        fun onChildChecked(radioGroup: View)
    }
}

/*
 * Navigation directions to the locale number dialog, carrying the chosen number as the only
 * argument.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralverex.popchillapp.R

data class ToLocaleNumberDialogAction(
    val selectNumber: String
) : NavDirections {
    override fun getArguments(): Bundle {
        val result = Bundle()
        // The destination can read the value only under this exact key.
        result.putString("selectNumber", this.selectNumber)
        return result
    }

    override fun getActionId(): Int {
        return R.id.action_to_localeNumberDialog
    }

    override fun toString(): String = "ActionToLocaleNumberDialog(selectNumber=$selectNumber)"
}

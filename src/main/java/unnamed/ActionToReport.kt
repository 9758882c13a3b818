/*
 * Navigation direction to the report destination that passes the user id as the "userId" Bundle
 * argument.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections

data class ActionToReport(val userId: Int) : NavDirections {
    override val actionId: Int
        get() = R.id.action_to_report

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putInt("userId", userId)
            return result
        }
}

/*
 * Navigation action to the coupons destination. Each read of arguments builds a new Bundle holding
 * locale and tabType under the keys "locale" and "tabType".
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections

data class ActionToMyCoupons(
    val locale: String,
    val tabType: String
) : NavDirections {
    override val actionId: Int = R.id.action_to_myCoupons
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("locale", this.locale)
            result.putString("tabType", this.tabType)
            return result
        }
}

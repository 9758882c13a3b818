/*
 * Builds the navigation directions for the bank selection destination, passing navType and a fixed
 * selectedId of -1 as Bundle arguments. Two instances are equal when their navType matches. The
 * hash also mixes in the constant -1, so equal instances still hash alike.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralverex.popchillapp.R

class ActionToSelectBankAction(val navType: Int) : NavDirections {

    override val actionId: Int = R.id.actionToSelectBank

    override val arguments: Bundle
        get() {
            return Bundle().apply {
                putInt("navType", this@ActionToSelectBankAction.navType)
                putInt("selectedId", -1)
            }
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is ActionToSelectBankAction) {
            return this.navType == other.navType
        }
        return false
    }

    override fun hashCode(): Int {
        var result = navType.hashCode()
        result = 31 * result + (-1).hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionToSelectBank(navType=$navType, selectedId=${-1})"
    }
}

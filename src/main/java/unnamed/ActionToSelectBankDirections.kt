/*
 * Navigation directions for the select-bank action. They carry a caller-supplied navType and a
 * fixed selectedId of -1 in the argument bundle, and compare, hash and print by navType alone
 * because selectedId never varies.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralverex.popchillapp.R

class ActionToSelectBankDirections(val navType: Int) : NavDirections {
    
        override val actionId = R.id.actionToSelectBank
    
        override val arguments get() = Bundle().apply {
            putInt("navType", this@ActionToSelectBankDirections.navType)
            putInt("selectedId", -1)
        }
    
        override fun equals(other: Any?) = this.let {
            if (this === other) {
                true
            } else {
                other is ActionToSelectBankDirections &&
                        navType == other.navType
            }
        }
    
        /**
         * Seeds the hash with navType and folds in the constant -1, so navType 2 gives 31 * 2 - 1
         * = 61.
         */
        override fun hashCode(): Int {
            var result = navType.hashCode()
            result = 31 * result + (-1).hashCode()
            return result
        }
    
        override fun toString(): String {
            return "ActionToSelectBank(navType=${navType}, selectedId=-1)"
        }
    }

/*
 * Navigation directions to the scanner camera destination, carrying the current flow and an isKyc
 * flag that is always false in the argument bundle.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralverex.popchillapp.R

class ActionToScannerCamera2(
    val currentFlow: Int
) : NavDirections {

    override val actionId: Int get() = R.id.actionToScannerCamera

    override val arguments: Bundle get() = Bundle().apply {
        putInt("current_flow", currentFlow)
        putBoolean("isKyc", false)
    }

    override fun toString() = "ActionToScannerCamera(currentFlow=$currentFlow, isKyc=false)"

    /**
     * Equality and hashCode use only currentFlow, because isKyc is fixed at false for every
     * instance.
     */
    override fun equals(obj: Any?) = obj is ActionToScannerCamera2 && currentFlow == obj.currentFlow

    override fun hashCode() = currentFlow.hashCode() * 31 + false.hashCode()
}

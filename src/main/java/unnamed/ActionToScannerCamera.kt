/*
 * Pairs the action id R.id.action_to_scannerCamera with a Bundle from a() holding currentFlow
 * under "current_flow" and isKyc under "isKyc".
 */
package unnamed

import android.os.Bundle
import com.ralverex.popchillapp.R

data class ActionToScannerCamera(val currentFlow: Int, val isKyc: Boolean) : ynd {
    override val actionId: Int = R.id.action_to_scannerCamera

    override fun a(): Bundle {
        val result = Bundle()
        result.putInt("current_flow", this.currentFlow)
        result.putBoolean("isKyc", this.isKyc)
        return result
    }
}

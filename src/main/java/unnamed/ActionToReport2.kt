/*
 * Navigation directions for the report action that pass the product number as a Long under the
 * "productNo" key.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections

class ActionToReport2(private val productNo: Long) : NavDirections {
    override val actionId: Int = R.id.action_to_report
    /**
     * Built fresh on each access, like the other directions classes.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putLong("productNo", this.productNo)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionToReport2) return false
        // Only productNo decides equality, which keeps it consistent with hashCode below.
        return this.productNo == other.productNo
    }

    override fun hashCode(): Int {
        return productNo.hashCode()
    }

    override fun toString(): String {
        return "ActionToReport(productNo=$productNo)"
    }
}

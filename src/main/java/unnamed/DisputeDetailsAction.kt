/*
 * Navigation direction to dispute details that carries an order number and an isBuyer flag; the
 * order number goes into the Bundle under the key orderId, not orderNo.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralverex.popchillapp.R

class DisputeDetailsAction(
    val orderNo: Long,
    val isBuyer: Boolean
) : NavDirections {
    override val arguments: Bundle
        get() {
            // A new Bundle is built on every read, so changes made to one returned Bundle do not
            // show up in later reads.
            val bundle = Bundle()
            bundle.putLong("orderId", this.orderNo)
            bundle.putBoolean("isBuyer", this.isBuyer)
            return bundle
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DisputeDetailsAction) return false
        if (this.orderNo != other.orderNo) return false
        return if (this.isBuyer != other.isBuyer) false else true
    }

    override val actionId: Int
        get() = R.id.action_to_disputeDetails

    /**
     * Uses the boxed types' hashes, so orderNo 5 with isBuyer true gives 5*31 + 1231 = 1386.
     */
    override fun hashCode(): Int {
        val i = java.lang.Long.valueOf(this.orderNo).hashCode()
        return (i * 31) + java.lang.Boolean.valueOf(this.isBuyer).hashCode()
    }

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append("ActionToDisputeDetails(orderNo=")
        builder.append(this.orderNo)
        builder.append(", isBuyer=")
        builder.append(this.isBuyer)
        builder.append(')')
        return builder.toString()
    }
}

/*
 * Navigation direction that sends a product number to the update-product destination. Equality,
 * hash code and string form depend only on productNo, and arguments builds a new Bundle each time
 * it is read.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralverex.popchillapp.R

class ActionToEditProduct(val productNo: Long) : NavDirections {

    override val actionId: Int = R.id.action_to_updateProduct

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionToEditProduct) return false
        if (productNo != other.productNo) return false
        return true
    }

    override fun hashCode(): Int {
        return productNo.hashCode()
    }

    override fun toString(): String {
        return "ActionToEditProduct(productNo=$productNo)"
    }

    /**
     * The "productNo" key is the name the destination reads the Long from.
     */
    override val arguments: Bundle get() = Bundle().apply {
        putLong("productNo", this@ActionToEditProduct.productNo)
    }
}

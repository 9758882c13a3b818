/*
 * Navigation directions to the product menu destination, carrying a product number, a status and a
 * featured flag. actionId gives the destination id, and each read of arguments builds a Bundle
 * from those three values plus isSeller fixed to true and canEditProduct fixed to false. equals,
 * hashCode and toString follow the same five values, so two instances with equal properties
 * compare equal and hash alike.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralverex.popchillapp.R

class ActionGlobalToProductMenu(
    val productStatus: String,
    val productNo: Long,
    val isFeaturedProduct: Boolean,
) : NavDirections {

    override val actionId: Int
        get() = R.id.action_global_to_product_menu

    override val arguments: Bundle
        get() {
            // A new Bundle is made on every read, so a caller that changes one does not change the
            // next.
            val result = Bundle()
            result.putLong("productNo", this.productNo)
            result.putBoolean("isSeller", true)
            result.putBoolean("canEditProduct", false)
            result.putBoolean("isFeaturedProduct", this.isFeaturedProduct)
            result.putString("productStatus", this.productStatus)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionGlobalToProductMenu) return false
        if (productNo != other.productNo) return false
        if (productStatus != other.productStatus) return false
        if (isFeaturedProduct != other.isFeaturedProduct) return false
        return true
    }

    override fun hashCode(): Int {
        var result = productNo.hashCode()
        // The fixed flags add the same amount to every hash; only the three properties make hashes
        // differ.
        result = 31 * result + (true).hashCode()
        result = 31 * result + (productStatus.hashCode())
        result = 31 * result + (false).hashCode()
        result = 31 * result + (isFeaturedProduct.hashCode())
        return result
    }

    override fun toString(): String = "ActionGlobalToProductMenu(productNo=" +
            productNo + ", isSeller=" + true + ", productStatus=" + productStatus +
            ", canEditProduct=" + false + ", isFeaturedProduct=" +
            isFeaturedProduct + ")"
}

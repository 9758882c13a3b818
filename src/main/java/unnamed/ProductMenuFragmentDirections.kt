/*
 * Builds the navigation actions out of the product menu. Each action puts the product's number in
 * a bundle under a key, and the navigation controller pairs that bundle with the action id.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralverex.popchillapp.R

/** The actions out of the product menu; each carries the product's number. */
object ProductMenuFragmentDirections {
    private class ProductAction(override val actionId: Int, private val key: String, private val productNo: Long) : NavDirections {
        /**
         * Each read builds a new Bundle that holds one Long.
         */
        override val arguments: Bundle
            get() = Bundle().apply { putLong(key, productNo) }
    }

    fun actionProductMenuFragmentToStartEditingProductGraph(productNo: Long): NavDirections =
        ProductAction(R.id.action_productMenuFragment_to_startEditingProductGraph, "productNo", productNo)

    fun actionProductMenuFragmentToShareProductFragment(productNo: Long): NavDirections =
        ProductAction(R.id.action_productMenuFragment_to_shareProductFragment, "productNo", productNo)

    /**
     * This action stores the number under "productId", the key that
     * ProductReportFragmentArgs.fromBundle requires. The other two actions use "productNo".
     */
    fun actionProductMenuFragmentToProductReportFragment(productNo: Long): NavDirections =
        ProductAction(R.id.action_productMenuFragment_to_productReportFragment, "productId", productNo)
}

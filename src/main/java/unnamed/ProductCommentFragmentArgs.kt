/*
 * Reads a product comment screen's three navigation arguments from a Bundle. Each one is required,
 * and any missing key makes fromBundle throw IllegalArgumentException before the later keys are
 * read.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

data class ProductCommentFragmentArgs(
    val productNo: Long,
    val commentId: Long,
    val isSeller: Boolean
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProductCommentFragmentArgs {
            // Sets the class loader the bundle uses when it unparcels its contents.
            bundle.classLoader = ProductCommentFragmentArgs::class.java.classLoader
            val __productNo : Long
            // containsKey is checked first because getLong yields 0 for an absent key, which could
            // not be told apart from a real 0.
            if (bundle.containsKey("productNo")) {
                __productNo = bundle.getLong("productNo")
            } else {
                throw IllegalArgumentException("Required argument \"productNo\" is missing and does not have an android:defaultValue")
            }
            val __commentId : Long
            if (bundle.containsKey("commentId")) {
                __commentId = bundle.getLong("commentId")
            } else {
                throw IllegalArgumentException("Required argument \"commentId\" is missing and does not have an android:defaultValue")
            }
            val __isSeller : Boolean
            if (bundle.containsKey("isSeller")) {
                __isSeller = bundle.getBoolean("isSeller")
            } else {
                throw IllegalArgumentException("Required argument \"isSeller\" is missing and does not have an android:defaultValue")
            }
            return ProductCommentFragmentArgs(__productNo, __commentId, __isSeller)
        }
    }
}

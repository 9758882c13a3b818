/*
 * Navigation arguments for a product menu screen, with value equality over all five fields and a
 * factory that reads them from a Bundle. fromBundle requires productNo, isSeller and a non-null
 * productStatus, while canEditProduct and isFeaturedProduct default to true when their keys are
 * absent. Each missing or null required value is reported through fail, after which the method
 * returns null.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

class ProductMenuFragmentArgs(productNo: Long, isSeller: Boolean, productStatus: String, canEditProduct: Boolean, isFeaturedProduct: Boolean) : NavArgs {
    val productNo: Long = productNo
    val isSeller: Boolean = isSeller
    val productStatus: String = productStatus
    val canEditProduct: Boolean = canEditProduct
    val isFeaturedProduct: Boolean = isFeaturedProduct

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is ProductMenuFragmentArgs) {
            val otherArgs: ProductMenuFragmentArgs = other
            return if (this.productNo == otherArgs.productNo && this.isSeller == otherArgs.isSeller && this.productStatus == otherArgs.productStatus && this.canEditProduct == otherArgs.canEditProduct && this.isFeaturedProduct == otherArgs.isFeaturedProduct) {
                true
            } else {
                false
            }
        }
        return false
    }

    override fun hashCode(): Int {
        // Combines the fields in declaration order with a multiplier of 31 at each step and adds
        // the hash of isFeaturedProduct last, so it covers the same fields that equals compares.
        return BooleanHashCombiner.combine(HashUtils3.combine(BooleanHashCombiner.combine(java.lang.Long.hashCode(this.productNo) * 31, 31, this.isSeller), 31, this.productStatus), 31, this.canEditProduct) + this.isFeaturedProduct.hashCode()
    }

    override fun toString(): String {
        // appendClosing receives the final boolean and the ')' character, giving text such as
        // ProductMenuFragmentArgs(productNo=5, isSeller=true, ..., isFeaturedProduct=false).
        return BooleanToStringAppender.appendClosing(StringBuilder("ProductMenuFragmentArgs(productNo=").append(this.productNo).append(", isSeller=").append(this.isSeller).append(", productStatus=").append(this.productStatus).append(", canEditProduct=").append(this.canEditProduct).append(", isFeaturedProduct="), this.isFeaturedProduct, ')')
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProductMenuFragmentArgs? {
            val productMenuFragmentArgs: ProductMenuFragmentArgs
            // Required keys are checked in the order productNo, isSeller, productStatus, so only
            // the first missing key is reported. productNo alone goes through hasBundleKey, which
            // also receives the class.
            if (hasBundleKey(bundle, ProductMenuFragmentArgs::class.java, "productNo")) {
                val productNo = bundle.getLong("productNo")
                if (bundle.containsKey("isSeller")) {
                    val isSeller = bundle.getBoolean("isSeller")
                    val canEditProduct: Boolean
                    // Optional key: when it is absent the value is true, not the false that
                    // getBoolean returns for a missing key.
                    if (bundle.containsKey("canEditProduct")) {
                        canEditProduct = bundle.getBoolean("canEditProduct")
                    } else {
                        canEditProduct = true
                    }
                    val isFeaturedProduct: Boolean
                    if (bundle.containsKey("isFeaturedProduct")) {
                        isFeaturedProduct = bundle.getBoolean("isFeaturedProduct")
                    } else {
                        isFeaturedProduct = true
                    }
                    // productStatus is read last even though it is the third field. A bundle that
                    // maps it to null fails at the null check below, while a bundle without the
                    // key fails at the missing-argument branch.
                    if (bundle.containsKey("productStatus")) {
                        val productStatus = bundle.getString("productStatus")
                        if (productStatus != null) {
                            productMenuFragmentArgs = ProductMenuFragmentArgs(
                                productNo,
                                isSeller,
                                productStatus,
                                canEditProduct,
                                isFeaturedProduct
                            )
                        } else {
                            fail("Argument \"productStatus\" is marked as non-null but was passed a null value.")
                            return null
                        }
                    } else {
                        fail("Required argument \"productStatus\" is missing and does not have an android:defaultValue")
                        return null
                    }
                } else {
                    fail("Required argument \"isSeller\" is missing and does not have an android:defaultValue")
                    return null
                }
            } else {
                fail("Required argument \"productNo\" is missing and does not have an android:defaultValue")
                return null
            }
            return productMenuFragmentArgs
        }
    }
}

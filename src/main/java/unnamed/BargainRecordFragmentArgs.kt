/*
 * Holds the three navigation arguments for a bargain record screen and rebuilds them from a
 * Bundle, using -1, -1 and an empty string for any key that is absent. Equality, hashing and the
 * text form all cover the same three fields, so two instances read from matching bundles compare
 * equal.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

class BargainRecordFragmentArgs(
    val bargainId: Int = -1,
    val locale: String = "",
    val productNo: Long = -1
) : NavArgs {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BargainRecordFragmentArgs) return false
        if (bargainId != other.bargainId) return false
        if (productNo != other.productNo) return false
        if (locale != other.locale) return false
        return true
    }

    override fun hashCode(): Int {
        var result = bargainId.hashCode()
        // Combines the fields with the usual multiply-by-31 step, in the same order as equals
        // compares them.
        result = result * 31 + productNo.hashCode()
        result = result * 31 + locale.hashCode()
        return result
    }

    override fun toString(): String {
        return "BargainRecordFragmentArgs(bargainId=$bargainId, productNo=$productNo, locale=$locale)"
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): BargainRecordFragmentArgs {
            val __args = BargainRecordFragmentArgs::class.java
            val bargainId = when {
                bundle.hasBundleKey(__args, "bargainId") -> bundle.getInt("bargainId")
                else -> -1
            }
            val productNo = when {
                bundle.containsKey("productNo") -> bundle.getLong("productNo")
                else -> -1L
            }
            val locale = when {
                // A "locale" key that is present but holds null goes to fail instead of taking the
                // empty default; only an absent key gives "".
                bundle.containsKey("locale") -> bundle.getString("locale") ?: fail("Argument \"locale\" is marked as non-null but was passed a null value.")
                else -> ""
            }
            // The constructor takes locale second, unlike the order in which the values are read.
            return BargainRecordFragmentArgs(bargainId, locale, productNo)
        }

    }


}

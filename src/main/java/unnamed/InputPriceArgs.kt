/*
 * Navigation arguments holding two optional price strings, with value equality and a reader that
 * builds them from a Bundle. Both fields may be null; fromBundle reads each key independently.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

class InputPriceArgs(
    @JvmField val inputPrice: String?,
    @JvmField val inputOriginalPrice: String?
) : NavArgs {

    /**
     * Both prices null, the same result fromBundle gives for a bundle with neither key.
     */
    constructor() : this(null, null)

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is InputPriceArgs) {
            return false
        }
        // Strings compare by content, and null equals only null.
        if (inputPrice != other.inputPrice) {
            return false
        }
        if (inputOriginalPrice != other.inputOriginalPrice) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val inputPrice = this.inputPrice
        // Computes 31 * hash(inputPrice) + hash(inputOriginalPrice), with null counting as 0; two
        // null prices hash to 0, and instances equal under equals hash alike.
        val iHashCode = (inputPrice?.hashCode() ?: 0) * 31
        val inputOriginalPrice = this.inputOriginalPrice
        return iHashCode + (inputOriginalPrice?.hashCode() ?: 0)
    }

    override fun toString(): String {
        // Output is labelled InputPriceFragmentArgs, for example
        // InputPriceFragmentArgs(inputPrice=100, inputOriginalPrice=null).
        val builder = StringBuilder("InputPriceFragmentArgs(inputPrice=").append(inputPrice).append(", inputOriginalPrice=")
        return builder.append(inputOriginalPrice).append(')').toString()
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InputPriceArgs {
            // A missing key gives null.
            val inputPrice = if (bundle.containsKey("inputPrice")) {
                // getString also gives null when the key is present but holds an explicit null or
                // a non-String value.
                bundle.getString("inputPrice")
            } else {
                null
            }
            val inputOriginalPrice = if (bundle.containsKey("inputOriginalPrice")) {
                bundle.getString("inputOriginalPrice")
            } else {
                null
            }
            return InputPriceArgs(inputPrice, inputOriginalPrice)
        }
    }
}

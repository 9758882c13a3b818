/*
 * Navigation arguments for a product screen, rebuilt from a Bundle by fromBundle, which reads each
 * key only when present and otherwise applies a default.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

data class ProductFragmentArgs(
    val productNo: Long,
    val locale: String,
    val commentId: Long,
    val username: String?,
    val source: String?,
    val itemListId: String?,
    val itemListName: String?,
    val priceDrop: Boolean = false
) : NavArgs {
    @Suppress("UNCHECKED_CAST")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProductFragmentArgs {
            // Sets the class loader before any read, so the bundle unpacks its values with this
            // class's loader.
            bundle.setClassLoader(ProductFragmentArgs::class.java.classLoader)
            // Each local is assigned exactly once in the branches below, then passed to the
            // constructor in declared order.
            val __productNo : Long
            val __locale : String
            val __commentId : Long
            val __username : String?
            val __source : String?
            val __itemListId : String?
            val __itemListName : String?
            if (bundle.containsKey("locale")) {
                // A locale key that is present but holds null is rejected; an absent key becomes
                // the empty string.
                __locale = bundle.getString("locale") ?: throw IllegalArgumentException("Argument \"locale\" is marked as non-null " +
                    "but was passed a null value.")
            } else {
                __locale = "";
            }
            if (bundle.containsKey("productNo")) {
                __productNo = bundle.getLong("productNo")
            } else {
                // productNo is the only required key.
                throw IllegalArgumentException("Required argument \"productNo\" is missing and does not have an android:defaultValue")
            }
            if (bundle.containsKey("commentId")) {
                __commentId = bundle.getLong("commentId")
            } else {
                // An absent commentId defaults to -1L.
                __commentId = -1L
            }
            // For the nullable strings, a stored null stays null, and an absent key also gives
            // null.
            if (bundle.containsKey("username")) {
                __username = bundle.getString("username")
            } else {
                __username = null
            }
            if (bundle.containsKey("source")) {
                __source = bundle.getString("source")
            } else {
                __source = null
            }
            if (bundle.containsKey("itemListId")) {
                __itemListId = bundle.getString("itemListId")
            } else {
                __itemListId = null
            }
            if (bundle.containsKey("itemListName")) {
                __itemListName = bundle.getString("itemListName")
            } else {
                __itemListName = null
            }
            // priceDrop is read without a containsKey check; getBoolean returns false for an
            // absent key, which matches the constructor default.
            return ProductFragmentArgs(__productNo, __locale, __commentId, __username, __source, __itemListId,
                __itemListName, bundle.getBoolean("priceDrop"))
        }
    }
}

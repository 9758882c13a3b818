/*
 * Navigation arguments holding two strings, read from a Bundle by fromBundle. Each value defaults
 * to an empty string when its key is absent.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

data class ProductEventListFragmentArgs(
    val collectionId: String = "",
    val locale: String = ""
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProductEventListFragmentArgs {
            val __collectionId: String
            if (bundle.containsKey("collectionId")) {
                // A key that is present but mapped to null throws IllegalArgumentException instead
                // of defaulting, so an absent key and a null value are handled differently.
                __collectionId = bundle.getString("collectionId")
                    ?: throw IllegalArgumentException("Argument \"collectionId\" is marked as non-null but was passed a null value.")
            } else {
                __collectionId = ""
            }
            val __locale: String
            // The same null rule applies.
            if (bundle.containsKey("locale")) {
                __locale = bundle.getString("locale")
                    ?: throw IllegalArgumentException("Argument \"locale\" is marked as non-null but was passed a null value.")
            } else {
                __locale = ""
            }
            return ProductEventListFragmentArgs(__collectionId, __locale)
        }
    }
}

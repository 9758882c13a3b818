package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Carries the navigation arguments for the product search screen and rebuilds them from a Bundle.
 */
data class SearchProductsComposeFragmentArgs(
        val prevSearchedTerm: String = "",
        val userId: Int = -1
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SearchProductsComposeFragmentArgs {
            // Setting the class loader first lets the bundle read its values with this class's
            // loader.
            bundle.classLoader = SearchProductsComposeFragmentArgs::class.java.classLoader
            val __prevSearchedTerm : String?
            if (bundle.containsKey("prevSearchedTerm")) {
                __prevSearchedTerm = bundle.getString("prevSearchedTerm")
                if (__prevSearchedTerm == null) {
                    throw IllegalArgumentException("Argument \"prevSearchedTerm\" is marked as non-null but was passed a null value.")
                }
            } else {
                __prevSearchedTerm = ""
            }
            val __userId : Int
            // getInt is used only when the key is present, so a missing userId gives -1.
            if (bundle.containsKey("userId")) {
                __userId = bundle.getInt("userId")
            } else {
                __userId = -1
            }
            return SearchProductsComposeFragmentArgs(__prevSearchedTerm, __userId)
        }
    }
}

/*
 * Navigation arguments holding a single integer type, which fromBundle reads from a Bundle.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

internal data class ProductShopRuleFragmentArgs(val type: Int = 0) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProductShopRuleFragmentArgs {
            val type: Int
            // A missing type key falls back to 0, the same as the constructor default.
            if (bundle.hasBundleKey(ProductShopRuleFragmentArgs::class.java, "type")) {
                type = bundle.getInt("type")
            } else {
                type = 0
            }
            return ProductShopRuleFragmentArgs(type)
        }
    }
}

package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

/** The arguments of the common product grid: [type] names the list ("new_products", "getHistoryProduct", ...). */
data class ProductListArgs(val type: String = "") : NavArgs {
    fun toBundle(): Bundle = Bundle().apply { putString("type", type) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProductListArgs {
            bundle.classLoader = ProductListArgs::class.java.classLoader
            return ProductListArgs(bundle.getString("type") ?: "")
        }
    }
}

package listargs

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The arguments of the older product list (ui.productlist.ProductListFragment): a hashtag (a name,
 * or an id when [isName] is false), or the id of a style, category or brand; -1 where unset.
 */
data class ProductListFragmentArgs(
    val hashTag: String = "",
    val isName: Boolean = false,
    val style: Long = -1L,
    val category: Long = -1L,
    val brand: Long = -1L
) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply {
        putString("hashTag", hashTag)
        putBoolean("isName", isName)
        putLong("style", style)
        putLong("category", category)
        putLong("brand", brand)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProductListFragmentArgs {
            bundle.setClassLoader(ProductListFragmentArgs::class.java.classLoader)
            val hashTag = if (bundle.containsKey("hashTag")) {
                bundle.getString("hashTag")
                    ?: throw IllegalArgumentException("Argument \"hashTag\" is marked as non-null but was passed a null value.")
            } else ""
            return ProductListFragmentArgs(
                hashTag,
                bundle.getBoolean("isName", false),
                bundle.getLong("style", -1L),
                bundle.getLong("category", -1L),
                bundle.getLong("brand", -1L)
            )
        }
    }
}

package navargs

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The arguments of the order list: the side whose orders it lists ([type2Str], "buyer" or
 * "seller", as the order API names the roles) and the tab ([type], the status filter the list API
 * takes; 0 is every order).
 */
data class OrderFilterViewModel(
    val type2Str: String,
    val type: Int = 0,
) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply {
        putString("type2Str", type2Str)
        putInt("type", type)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OrderFilterViewModel {
            bundle.classLoader = OrderFilterViewModel::class.java.classLoader
            val type2Str = bundle.getString("type2Str")
                ?: throw IllegalArgumentException("Required argument \"type2Str\" is missing and does not have an android:defaultValue")
            return OrderFilterViewModel(type2Str, bundle.getInt("type", 0))
        }
    }
}

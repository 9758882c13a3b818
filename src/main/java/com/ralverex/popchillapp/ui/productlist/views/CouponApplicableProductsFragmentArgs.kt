package com.ralverex.popchillapp.ui.productlist.views

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The arguments of a coupon's products: the coupon's scope ([source]: "all", "seller" or
 * "product"), its item id ([sourceId]) and its place in the list it was opened from ([index]).
 */
data class CouponApplicableProductsFragmentArgs(
    val source: String = "",
    val sourceId: String = "",
    val index: Int = -1
) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply {
        putString("source", source)
        putString("sourceId", sourceId)
        putInt("index", index)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CouponApplicableProductsFragmentArgs {
            bundle.setClassLoader(CouponApplicableProductsFragmentArgs::class.java.classLoader)
            val source = if (bundle.containsKey("source")) {
                bundle.getString("source")
                    ?: throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.")
            } else ""
            val sourceId = if (bundle.containsKey("sourceId")) {
                bundle.getString("sourceId")
                    ?: throw IllegalArgumentException("Argument \"sourceId\" is marked as non-null but was passed a null value.")
            } else ""
            return CouponApplicableProductsFragmentArgs(source, sourceId, bundle.getInt("index", -1))
        }
    }
}

package com.ralverex.popchillapp.ui.productlist.views

import adapters.SearchProductAdapter
import androidx.recyclerview.widget.ConcatAdapter
import unnamed.Analytics
import unnamed.logImpression

/**
 * Reports each product of a coupon's list as it comes into view: the grid's adapter wraps the
 * products between load-state rows, so a grid position is first turned into the product's own.
 */
class ItemShowScheduler(private val fragment: CouponApplicableProductsFragment) : (Int) -> Unit {
    override fun invoke(position: Int) {
        val concat = fragment.binding.dataList.adapter as? ConcatAdapter ?: return
        val wrapped = concat.getWrappedAdapterAndPosition(position)
        val product = (wrapped.first as? SearchProductAdapter)?.peek(wrapped.second) ?: return
        Analytics.logImpression("coupon_applicable_products", product.no.toString(), wrapped.second.toString())
    }
}

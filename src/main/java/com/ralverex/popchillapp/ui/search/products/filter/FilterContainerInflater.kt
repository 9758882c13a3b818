/*
 * Inflates the filter container layout and wraps its root view in a
 * SearchProductsFilterContainerBinding, with null as the first argument. The result is passed as
 * the function that builds FilterContainerFragment's view holder.
 */
package com.ralverex.popchillapp.ui.search.products.filter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ralverex.popchillapp.R
import unnamed.BaseFragmentViewHolder
import unnamed.SearchProductsFilterContainerBinding

object FilterContainerInflater : (LayoutInflater, ViewGroup?, Boolean) -> BaseFragmentViewHolder {
    override fun invoke(inflater: LayoutInflater, viewGroup: ViewGroup?, attachToParent: Boolean): BaseFragmentViewHolder {
        return SearchProductsFilterContainerBinding(null, inflater.inflate(R.layout.fragment_search_products_filter_container, viewGroup, attachToParent))
    }
}

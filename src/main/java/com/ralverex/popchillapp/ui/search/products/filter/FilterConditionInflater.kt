package com.ralverex.popchillapp.ui.search.products.filter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ralverex.popchillapp.R
import unnamed.BindingUtils
import unnamed.ButtonListViewHolder

/**
 * An object of the inflate function type, passed to the BaseBindingFragment constructor.
 */
object FilterConditionInflater: (LayoutInflater, ViewGroup?, Boolean) -> ButtonListViewHolder {
    override fun invoke(inflater: LayoutInflater, viewGroup: ViewGroup?, attachToParent: Boolean): ButtonListViewHolder {
        // The cast holds only while this layout's binding is a ButtonListViewHolder.
        return BindingUtils.inflateInternal(inflater, R.layout.fragment_search_product_filter_condition, viewGroup, attachToParent, null) as ButtonListViewHolder
    }
}

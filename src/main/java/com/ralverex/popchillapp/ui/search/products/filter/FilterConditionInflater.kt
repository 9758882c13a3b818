package com.ralverex.popchillapp.ui.search.products.filter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ralverex.popchillapp.R
import unnamed.ButtonListViewHolder

/**
 * An object of the inflate function type, passed to the BaseBindingFragment constructor.
 */
object FilterConditionInflater: (LayoutInflater, ViewGroup?, Boolean) -> ButtonListViewHolder {
    override fun invoke(inflater: LayoutInflater, viewGroup: ViewGroup?, attachToParent: Boolean): ButtonListViewHolder {
        return ButtonListViewHolder(inflater.inflate(R.layout.fragment_search_product_filter_condition, viewGroup, attachToParent))
    }
}

package com.ralverex.popchillapp.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.ralverex.popchillapp.R
import kotlinx.coroutines.launch
import unnamed.SearchProductsFilterViewModel

/**
 * Binding of fragment_search_products_filter, the filter sheet's first page: its toolbar (the
 * reset and close buttons), one row a filter (brand, category, condition, price, region, size:
 * the row and its chosen value), the coupon switch row and the apply button. With a lifecycle
 * owner and a view model, the brand, category, region and size rows follow the view model's
 * visibility flags and the coupon switch its coupon choice.
 */
class FragmentSearchProductsFilterBinding private constructor(private val rootView: View) : ViewBinding {
    class Toolbar(val resetButton: TextView, val closeButton: View)
    class Row(val root: View) {
        val value: TextView = root.findViewById(R.id.filter_row_value)
    }
    class SwitchRow(val toggle: SwitchCompat)

    val toolbar = Toolbar(rootView.findViewById(R.id.filter_reset), rootView.findViewById(R.id.filter_close))
    val brand = Row(rootView.findViewById(R.id.filter_brand))
    val category = Row(rootView.findViewById(R.id.filter_category))
    val condition = Row(rootView.findViewById(R.id.filter_condition))
    val price = Row(rootView.findViewById(R.id.filter_price))
    val region = Row(rootView.findViewById(R.id.filter_region))
    val size = Row(rootView.findViewById(R.id.filter_size))
    val coupon = SwitchRow(rootView.findViewById(R.id.filter_coupon))
    val applyButton: View = rootView.findViewById(R.id.filter_apply)

    var lifecycleOwner: LifecycleOwner? = null
        set(value) { field = value; bind() }
    var viewModel: SearchProductsFilterViewModel? = null
        set(value) { field = value; bind() }

    private fun bind() {
        val owner = lifecycleOwner ?: return
        val model = viewModel ?: return
        model.brandsVisible.observe(owner) { brand.root.isVisible = it }
        model.categoriesVisible.observe(owner) { category.root.isVisible = it }
        model.regionsVisible.observe(owner) { region.root.isVisible = it }
        model.sizesVisible.observe(owner) { size.root.isVisible = it }
        owner.lifecycleScope.launch { model.toggleHasCouponIds.collect { coupon.toggle.isChecked = it.firstOrNull() == 1 } }
    }

    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            FragmentSearchProductsFilterBinding(inflater.inflate(R.layout.fragment_search_products_filter, parent, attachToParent))
    }
}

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
 * Binding of fragment_search_products_filter, the filter sheet's first page: its toolbar (w: t the
 * reset button, u the close button), one row a filter (x brand, y category, z condition, B price,
 * C region, D size: e the row, u the chosen value), the coupon switch row (A.t) and the apply
 * button (t). With a lifecycle owner and a view model, the brand, category, region and size rows
 * follow the view model's visibility flags and the coupon switch its coupon choice.
 */
class FragmentSearchProductsFilterBinding private constructor(private val rootView: View) : ViewBinding {
    class Toolbar(val t: TextView, val u: View)
    class Row(val e: View) {
        val u: TextView = e.findViewById(R.id.filter_row_value)
    }
    class SwitchRow(val t: SwitchCompat)

    val w = Toolbar(rootView.findViewById(R.id.filter_reset), rootView.findViewById(R.id.filter_close))
    val x = Row(rootView.findViewById(R.id.filter_brand))
    val y = Row(rootView.findViewById(R.id.filter_category))
    val z = Row(rootView.findViewById(R.id.filter_condition))
    val B = Row(rootView.findViewById(R.id.filter_price))
    val C = Row(rootView.findViewById(R.id.filter_region))
    val D = Row(rootView.findViewById(R.id.filter_size))
    val A = SwitchRow(rootView.findViewById(R.id.filter_coupon))
    val t: View = rootView.findViewById(R.id.filter_apply)

    var lifecycleOwner: LifecycleOwner? = null
        set(value) { field = value; bind() }
    var viewModel: SearchProductsFilterViewModel? = null
        set(value) { field = value; bind() }

    private fun bind() {
        val owner = lifecycleOwner ?: return
        val model = viewModel ?: return
        model.brandsVisible.observe(owner) { x.e.isVisible = it }
        model.categoriesVisible.observe(owner) { y.e.isVisible = it }
        model.regionsVisible.observe(owner) { C.e.isVisible = it }
        model.sizesVisible.observe(owner) { D.e.isVisible = it }
        owner.lifecycleScope.launch { model.toggleHasCouponIds.collect { A.t.isChecked = it.firstOrNull() == 1 } }
    }

    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            FragmentSearchProductsFilterBinding(inflater.inflate(R.layout.fragment_search_products_filter, parent, attachToParent))
    }
}

package com.ralverex.popchillapp.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.ralverex.popchillapp.R

/**
 * Binding of fragment_search_products_filter_price, the filter sheet's price page: its toolbar
 * (close and confirm buttons), the lowest (subtitleText) and highest (titleText) price, the preset
 * ranges and the clear button (actionButton).
 */
class FragmentSearchProductsFilterPriceBinding private constructor(private val rootView: View) : ViewBinding {
    class Toolbar(val closeButton: ImageView, val confirmButton: TextView)

    val toolbar = Toolbar(rootView.findViewById(R.id.toolbar_navigation), rootView.findViewById(R.id.toolbar_action))
    val subtitleText: TextView = rootView.findViewById(R.id.price_min)
    val titleText: TextView = rootView.findViewById(R.id.price_max)
    val recyclerView: RecyclerView = rootView.findViewById(R.id.recycler_view)
    val actionButton: View = rootView.findViewById(R.id.action_button)

    var lifecycleOwner: LifecycleOwner? = null

    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            FragmentSearchProductsFilterPriceBinding(inflater.inflate(R.layout.fragment_search_products_filter_price, parent, attachToParent))
    }
}

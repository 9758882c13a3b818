/*
 * Wraps the inflated brand page so callers reach its views as typed fields instead of searching by
 * id. Every view is found once, when inflate builds the binding, so each field points into that
 * one layout for the binding's whole life.
 */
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
 * Binding of fragment_search_products_filter_brand, the filter sheet's brand page: its toolbar
 * (contentBinding: back button, the clear button), the brands and the apply button (actionButton).
 */
class FragmentSearchProductsFilterBrandBinding private constructor(private val rootView: View) : ViewBinding {
    class Toolbar(val backButton: ImageView, val confirmButton: TextView)

    /**
     * The navigation id fills backButton and the action id fills confirmButton; the other filter
     * pages reuse these same two ids under different field names.
     */
    val contentBinding = Toolbar(rootView.findViewById(R.id.toolbar_navigation), rootView.findViewById(R.id.toolbar_action))
    val recyclerView: RecyclerView = rootView.findViewById(R.id.recycler_view)
    val actionButton: View = rootView.findViewById(R.id.action_button)

    var lifecycleOwner: LifecycleOwner? = null

    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            FragmentSearchProductsFilterBrandBinding(inflater.inflate(R.layout.fragment_search_products_filter_brand, parent, attachToParent))
    }
}

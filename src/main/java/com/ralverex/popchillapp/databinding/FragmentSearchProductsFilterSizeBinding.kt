/*
 * Holds the size page's views, each found by id once when the binding is created, so a field
 * always refers to the same view instance. Callers attach the adapter to recycler and the click
 * listeners to the toolbar and bottom buttons.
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
 * Binding of fragment_search_products_filter_size, the filter sheet's size page: its toolbar
 * (close and apply buttons), the size groups and the bottom apply button (actionButton).
 */
class FragmentSearchProductsFilterSizeBinding private constructor(private val rootView: View) : ViewBinding {
    class Toolbar(val closeButton: ImageView, val applyButton: TextView)

    val toolbar = Toolbar(rootView.findViewById(R.id.toolbar_navigation), rootView.findViewById(R.id.toolbar_action))
    val recycler: RecyclerView = rootView.findViewById(R.id.recycler_view)
    val actionButton: View = rootView.findViewById(R.id.action_button)

    var lifecycleOwner: LifecycleOwner? = null

    override fun getRoot(): View = rootView

    companion object {
        /**
         * When attachToParent is true and a parent is given, LayoutInflater returns the parent
         * itself, so rootView and getRoot become the parent and every lookup searches its whole
         * tree.
         */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            FragmentSearchProductsFilterSizeBinding(inflater.inflate(R.layout.fragment_search_products_filter_size, parent, attachToParent))
    }
}

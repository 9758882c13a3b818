/*
 * Exposes the region page's views as fields that are resolved once, when inflate builds the
 * binding. It holds no state of its own beyond the optional lifecycle owner, which nothing in this
 * class reads, so callers wire up the adapter and the click listeners.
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
 * Binding of fragment_search_products_filter_region, the filter sheet's region page: its toolbar
 * (navigation button, action button), the region chips and the confirm button.
 */
class FragmentSearchProductsFilterRegionBinding private constructor(private val rootView: View) : ViewBinding {
    class Toolbar(val navigationButton: ImageView, val actionButton: TextView)

    /**
     * Same two toolbar ids as the other filter pages, here named navigationButton and
     * actionButton; confirmButton below is a separate view with its own id.
     */
    val toolbar = Toolbar(rootView.findViewById(R.id.toolbar_navigation), rootView.findViewById(R.id.toolbar_action))
    val recyclerView: RecyclerView = rootView.findViewById(R.id.recycler_view)
    val confirmButton: View = rootView.findViewById(R.id.confirm_button)

    var lifecycleOwner: LifecycleOwner? = null

    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            FragmentSearchProductsFilterRegionBinding(inflater.inflate(R.layout.fragment_search_products_filter_region, parent, attachToParent))
    }
}

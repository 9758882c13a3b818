/*
 * Gives the category page typed access to its header and list, with the header's three views
 * looked up once at construction and grouped into Header. Title is the only property that pushes a
 * value back into the views, so callers set it rather than writing the text view directly, which
 * keeps the field and the shown text in step.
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
 * Binding of fragment_search_products_filter_list, the filter sheet's category page: its header
 * (title, close button, the button that takes the chosen categories) and the category list.
 */
class FragmentSearchProductsFilterListBinding private constructor(private val rootView: View) : ViewBinding {
    class Header(val title: TextView, val closeButton: ImageView, val checkoutButton: TextView)

    val header = Header(rootView.findViewById(R.id.toolbar_title), rootView.findViewById(R.id.toolbar_navigation), rootView.findViewById(R.id.toolbar_action))
    val recyclerView: RecyclerView = rootView.findViewById(R.id.recycler_view)

    var lifecycleOwner: LifecycleOwner? = null
    /**
     * The setter copies each value straight into the header's text view, so the stored title and
     * the shown text match; null leaves the title empty.
     */
    var title: String? = null
        set(value) { field = value; header.title.text = value }

    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            FragmentSearchProductsFilterListBinding(inflater.inflate(R.layout.fragment_search_products_filter_list, parent, attachToParent))
    }
}

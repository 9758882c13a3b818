package com.ralverex.popchillapp.databinding

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.ralverex.popchillapp.R

/** Binding of content_product_event_list: the product grid, and the note shown instead when it is empty. */
class ContentProductEventListBinding(private val rootView: View) : ViewBinding {
    val recyclerView: RecyclerView = rootView.findViewById(R.id.recycler_view)
    val contentView: View = recyclerView
    val emptyView: View = rootView.findViewById(R.id.empty_view)

    override fun getRoot(): View = rootView
}

/*
 * Binds the category sheet. The header reuses the condition sheet's SheetHeader class, and
 * headerTitle writes straight into it. The recycler's CategoryAdapter gets the category view
 * model's displayed categories. Both the lifecycleOwner and categoryViewModel setters call bind,
 * so the order of setting them does not matter.
 */
package com.ralverex.popchillapp.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.ralverex.popchillapp.R
import unnamed.CategoryAdapter
import unnamed.CategoryViewModel

/**
 * Binding of fragment_listing_select_category, the category sheet: its header and the category
 * view model's categories (shown through the recycler's CategoryAdapter).
 */
class FragmentListingSelectCategoryBinding private constructor(private val rootView: View) : ViewBinding {
    val header = FragmentListingSelectConditionBinding.SheetHeader(rootView.findViewById(R.id.header))
    val categoriesRecycler: RecyclerView = rootView.findViewById(R.id.categoriesRecycler)

    var lifecycleOwner: LifecycleOwner? = null
        set(value) { field = value; bind() }
    var categoryViewModel: CategoryViewModel? = null
        set(value) { field = value; bind() }
    var headerTitle: String? = null
        set(value) { field = value; header.title.text = value }

    private fun bind() {
        val owner = lifecycleOwner ?: return
        // With no view model, the ?. chain observes nothing. With one, lists are dropped while the
        // adapter is not a CategoryAdapter.
        categoryViewModel?.displayCategories?.observe(owner) { (categoriesRecycler.adapter as? CategoryAdapter)?.submitList(it) }
    }

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            FragmentListingSelectCategoryBinding(inflater.inflate(R.layout.fragment_listing_select_category, parent, attachToParent))
    }
}

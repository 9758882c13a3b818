/*
 * Binds the category list screen to its CategoryViewModel. Once both a lifecycle owner and a view
 * model are set, in either order, the displayed categories feed the recycler's adapter and the
 * button state decides whether confirm is enabled. Both setters call bind, which does nothing
 * until the other half is present.
 */
package com.ralverex.popchillapp.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.appbar.MaterialToolbar
import com.ralverex.popchillapp.R
import unnamed.ButtonState
import unnamed.CategoryAdapter
import unnamed.CategoryViewModel

/**
 * Binding of fragment_listing_list_category, the expandable category list: its toolbar, the
 * category view model's displayed categories (through the recycler's CategoryAdapter) and the
 * confirm button, enabled while the view model's button state is not DISABLED.
 */
class FragmentListingListCategoryBinding private constructor(private val rootView: View) : ViewBinding {
    val toolbar: MaterialToolbar = rootView.findViewById(R.id.toolbar)
    val categoriesRecycler: RecyclerView = rootView.findViewById(R.id.categoriesRecycler)
    val confirmButton: Button = rootView.findViewById(R.id.confirmButton)

    var lifecycleOwner: LifecycleOwner? = null
        set(value) { field = value; bind() }
    var viewModel: CategoryViewModel? = null
        set(value) { field = value; bind() }

    private fun bind() {
        val owner = lifecycleOwner ?: return
        val viewModel = viewModel ?: return
        // Because of the as? cast and the ?. call, updates are dropped while the recycler has no
        // adapter or has one of another type. The CategoryAdapter has to be in place before
        // categories arrive.
        viewModel.displayCategories.observe(owner) { (categoriesRecycler.adapter as? CategoryAdapter)?.submitList(it) }
        // Any state other than DISABLED, null included, enables the button.
        viewModel.buttonState.observe(owner) { confirmButton.isEnabled = it != ButtonState.DISABLED }
    }

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            FragmentListingListCategoryBinding(inflater.inflate(R.layout.fragment_listing_list_category, parent, attachToParent))
    }
}

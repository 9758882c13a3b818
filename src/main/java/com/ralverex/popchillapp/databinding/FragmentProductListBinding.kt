/*
 * Wires the product grid to ProductListViewModel once both the lifecycle owner and the view model
 * are set, in either order. bindList builds a SearchProductAdapter whose listener opens a
 * product's detail on tap. For a logged-in user, the save toggle flips the product's saved flag,
 * redraws its cell and passes the product to the view model. bindList then collects the view
 * model's paging data in the owner's lifecycle scope and submits each value to that adapter.
 */
package com.ralverex.popchillapp.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import adapters.SearchProductAdapter
import com.google.android.material.appbar.MaterialToolbar
import com.ralverex.popchillapp.R
import directions.ActionToProductDetail
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import viewholders.ProductViewHolder
import viewmodels.ProductListViewModel

/**
 * Binding of fragment_product_list: the toolbar, the filter row and the product grid. Once both the
 * view model and the lifecycle owner are set, the grid shows the view model's pages; a tap opens
 * the product and the save toggle saves it.
 */
class FragmentProductListBinding private constructor(private val rootView: View) : ViewBinding {
    val toolbar: MaterialToolbar = rootView.findViewById(R.id.toolbar)
    val filterRecyclerView: RecyclerView = rootView.findViewById(R.id.filter_recycler_view)
    val productList: RecyclerView = rootView.findViewById(R.id.product_list)

    var lifecycleOwner: LifecycleOwner? = null
        set(value) {
            field = value
            bindList()
        }

    var vm: ProductListViewModel? = null
        set(value) {
            field = value
            bindList()
        }

    /**
     * Each call with both values set replaces the grid's adapter and layout manager and launches
     * one more collecting coroutine. The earlier coroutines keep feeding their own adapters until
     * the owner's scope is cancelled.
     */
    private fun bindList() {
        val owner = lifecycleOwner ?: return
        val viewModel = vm ?: return
        val adapter = SearchProductAdapter(
            ProductViewHolder.Listener(
                { product -> Navigation.findNavController(rootView).navigate(ActionToProductDetail(product.no)) },
                { },
                { product, position, saved ->
                    if (viewModel.isLoggedIn()) {
                        // The flag is set on the item before the redraw, so the cell at position
                        // shows the new state. When the user is not logged in, the toggle changes
                        // nothing here.
                        product.isSaved = saved
                        productList.adapter?.notifyItemChanged(position)
                        viewModel.updateSaved(product)
                    }
                }
            )
        )
        // Two columns.
        productList.layoutManager = GridLayoutManager(rootView.context, 2)
        productList.adapter = adapter
        owner.lifecycleScope.launch {
            // filterNotNull drops null emissions, so only real PagingData reaches submitData, a
            // suspending call that therefore runs inside the launched coroutine.
            viewModel.pagingData.filterNotNull().collect { adapter.submitData(it) }
        }
    }

    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            FragmentProductListBinding(inflater.inflate(R.layout.fragment_product_list, parent, false).also { if (attachToParent) parent?.addView(it) })
    }
}

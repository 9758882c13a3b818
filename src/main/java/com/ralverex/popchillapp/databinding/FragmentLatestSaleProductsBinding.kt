package com.ralverex.popchillapp.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.ralverex.popchillapp.R
import unnamed.ProductList2ViewModel

/**
 * Binding of fragment_latest_sale_products: the refreshable product grid and the text shown when
 * it is empty. Setting [viewModel] (after [lifecycleOwner]) binds the refresh spinner to its
 * isLoading and the empty text to its isEmpty.
 */
class FragmentLatestSaleProductsBinding private constructor(private val rootView: View) : ViewBinding {
    val swipeRefreshLayout: SwipeRefreshLayout = rootView.findViewById(R.id.swipe_refresh_layout)
    val recyclerView: RecyclerView = rootView.findViewById(R.id.recycler_view)
    val viewEmpty: View = rootView.findViewById(R.id.view_empty)

    var lifecycleOwner: LifecycleOwner? = null
    var viewModel: ProductList2ViewModel? = null
        set(value) {
            field = value
            val owner = lifecycleOwner ?: return
            value?.isLoading?.observe(owner) { swipeRefreshLayout.isRefreshing = it == true }
            value?.isEmpty?.observe(owner) { viewEmpty.isVisible = it == true }
        }

    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            FragmentLatestSaleProductsBinding(inflater.inflate(R.layout.fragment_latest_sale_products, parent, attachToParent))
    }
}

/*
 * Shows a paged list of orders for the status and type passed in as navigation arguments.
 * onViewCreated attaches the adapter with retry header and footer rows, asks the view model to
 * load orders, and sends its paging data to the adapter. It also watches the adapter's load states
 * to show or hide the empty-state image and text, and to route refresh errors. The adapter is
 * built lazily once for each fragment instance and is detached from the RecyclerView in
 * onDestroyView.
 */
package com.ralverex.popchillapp.ui.order.views

import adapters.OrderListAdapter
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import androidx.paging.LoadState
import unnamed.BaseBindingFragment
import callbacks.OrderActionCallback
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.databinding.FragmentOrderListBinding
import unnamed.ErrorType
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import unnamed.RetryLoadStateAdapter
import navargs.OrderFilterViewModel
import observers.OrderObserver
import org.koin.androidx.viewmodel.ext.android.viewModel
import retrofit2.HttpException
import unnamed.AppLogger
import viewmodels.OrderListViewModel

class OrderListFragment : BaseBindingFragment<FragmentOrderListBinding>(FragmentOrderListBinding::inflate, "訂單列表頁") {

    private val listViewModel: OrderListViewModel by viewModel()
    private val filter: OrderFilterViewModel by navArgs()
    /**
     * Built on first access from the navigation arguments; the third argument is true unless the
     * type equals 6.
     */
    private val adapter by lazy {
        OrderListAdapter(
            filter.type2Str,
            OrderActionCallback.Listener(OrderActionHandler(this)),
            filter.type != 6
        )
    }
    /**
     * Holds the paging collector so a repeated onViewCreated cancels the earlier one before
     * starting another, leaving one submitData stream.
     */
    private var flowJob: Job? = null

    override fun onDestroyView() {
        // Detaching lets the destroyed view stop referencing the adapter, which outlives the view
        // because it is held by the fragment.
        binding.rvOrderList.adapter = null
        super.onDestroyView()
    }

    /**
     * 初始化列表資料
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner

        binding.rvOrderList.apply {
            setHasFixedSize(true)
            // Header and footer both call retry on the same paging adapter, so either row
            // re-requests the failed load.
            adapter = this@OrderListFragment.adapter.withLoadStateHeaderAndFooter(
                RetryLoadStateAdapter { this@OrderListFragment.adapter.retry() },
                RetryLoadStateAdapter { this@OrderListFragment.adapter.retry() }
            )
        }

        listViewModel.apply {
            val status = filter.type2Str
            val type = filter.type

            // Launched in the view model's scope, so the load is not tied to this fragment's view.
            viewModelScope.launch { loadOrders(status, type) }
            uiEvent.observe(viewLifecycleOwner, OrderObserver(this@OrderListFragment, 18))

            flowJob?.cancel()
            flowJob = lifecycleScope.launch {
                // collectLatest abandons a pending submitData as soon as newer paging data
                // arrives.
                pagingData.collectLatest {
                    adapter.submitData(it)
                }
            }

            /** 資料為空時，顯示的空圖和標題 */
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                // Reacts only when the refresh state changes and settles on NotLoading, so appends
                // never toggle the empty views; a refresh ending with zero items shows both.
                adapter.loadStateFlow
                    .distinctUntilChangedBy { it.refresh }
                    .filter { it.refresh is LoadState.NotLoading }
                    .collect {
                        try {
                            binding.imgEmptyData.isVisible = adapter.itemCount < 1
                        } catch (e: NullPointerException) {
                            // If reading the binding throws, the same view is looked up by id in
                            // the view given to onViewCreated.
                            e.printStackTrace()
                            view.findViewById<ImageView>(R.id.img_empty_data).isVisible = adapter.itemCount < 1
                        }
                        try {
                            binding.tvEmptyData.isVisible = adapter.itemCount < 1
                        } catch (e: NullPointerException) {
                            e.printStackTrace()
                            view.findViewById<TextView>(R.id.tv_empty_data).isVisible = adapter.itemCount < 1
                        }
                    }
            }

            /** PagingSource 載入有誤 */
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                // Only refresh errors are handled: an HttpException is passed to the view model as
                // an HTTP network error, and any other error is only logged.
                adapter.loadStateFlow.collectLatest { loadStates ->
                    (loadStates.refresh as? LoadState.Error)?.let {
                        if (it.error is HttpException) {
                            listViewModel.handleError(ErrorType.Network.Http)
                        } else {
                            AppLogger.e(it.error.toString())
                        }
                    }
                }
            }
        }
    }

    companion object
}

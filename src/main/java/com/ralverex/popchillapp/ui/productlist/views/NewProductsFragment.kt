/*
 * Shows a two-column product grid fed either by a paging adapter or by a plain list adapter,
 * chosen by whether the navigation argument no equals "getHistoryProduct", and keeps each item's
 * saved flag in step with the view model and with bus events. The view model's pagingData flow
 * goes to the paging adapter and its productList flow goes to the list adapter. Load states and
 * list contents switch the progress, empty and list views. Saved toggles from item clicks go
 * through applySavedChange, which updates the item held by the adapter before calling the view
 * model. SAVE_LIKE and REMOVE_LIKE events update items the same way without calling the view
 * model.
 */
package com.ralverex.popchillapp.ui.productlist.views

import adapters.ProductListAdapter
import adapters.SearchProductAdapter
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.onNavDestinationSelected
import androidx.navigation.ui.setupWithNavController
import androidx.paging.LoadState
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import args.ProductListArgs
import unnamed.BaseBindingFragment
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.analysis.Item
import com.ralverex.popchillapp.data.models.product.UserProductDisplay
import com.ralverex.popchillapp.databinding.FragmentCommonProductListBinding
import cv.t0_2
import unnamed.GridSpacingDecoration
import directions.ProductDetailAction
import events.MessageEvent
import kotlinx.android.synthetic.main.fragment_common_product_list.view.progress
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectIndexed
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.ProductLoadStateAdapter
import navigation.safeNavigate
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.ItemShowDetector
import viewholders.ProductViewHolder
import viewmodel.ProductListViewModel
import wr.p_2

class NewProductsFragment :
    BaseBindingFragment<FragmentCommonProductListBinding>(FragmentCommonProductListBinding::inflate) {

    private val viewModel: ProductListViewModel by viewModel()

    private val args: ProductListArgs by navArgs()
    /**
     * True for every value except the exact string "getHistoryProduct". By default it checks the
     * navigation argument no, so "getNewProducts", for example, gives true and picks the paging
     * adapter paths.
     */
    private fun isNewProducts(string: String = args.no) = string != "getHistoryProduct"
    /**
     * Handle to the pagingData collector, cancelled before a new one is launched in onViewCreated
     * so that at most one collector started there runs at a time.
     */
    private var collectJob: Job? = null
    private lateinit var itemShowDetector: ItemShowDetector
    /**
     * Set after the first detection pass. As a fragment field it is not reset when the view is
     * recreated, so detection runs once per fragment instance.
     */
    private var itemShowDone = false

    /**
     * Built lazily and held by the fragment, so it outlives any single view. For that reason
     * onDestroyView detaches the adapter from the RecyclerView.
     */
    private val productListAdapter: ProductListAdapter
            by lazy {
                ProductListAdapter(
                    ProductViewHolder.Listener(
                        { no -> openProductDetail(this, no) },
                        { data, position, saved -> applySavedChange(this, data, position, saved) },
                        { }
                    )
                )
            }
    private val searchAdapter: SearchProductAdapter
            by lazy {
                SearchProductAdapter(
                    ProductViewHolder.Listener(
                        { no -> openProductDetail(this, no) },
                        { data, position, saved -> applySavedChange(this, data, position, saved) },
                        { }
                    )
                )
            }

    /**
     * Holds products from addedProduct that the active adapter's injectProduct rejected by
     * returning false.
     */
    private var pendingItems = ArrayList<UserProductDisplay>()

    /**
     * In the two-column grid, rows whose view type is ZERO span both columns and every other row
     * takes one column. For example, a type-0 item at position 0 gets span 2 and a type-1 item
     * gets span 1.
     */
    private val normalSpanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            return if (productListAdapter.getItemViewType(position) == ZERO) 2 else 1
        }
    }
    private val searchSpanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            return if (searchAdapter.getItemViewType(position) == ZERO) 2 else 1
        }
    }

    companion object {
        private const val ZERO = 0

        /**
         * Opens the detail screen for product no, going through safeNavigate rather than calling
         * navigate directly.
         */
        fun openProductDetail(fragment: NewProductsFragment, no: Long) {
            fragment.findNavController()
                .safeNavigate(ProductDetailAction(no, "", -1L, null))
        }

        /**
         * Does nothing when the user is not logged in. Otherwise it sets isSaved on the matching
         * item held by the active adapter and on data itself, refreshes the rows, then asks the
         * view model to toggle the saved state. The !! makes it throw if no item in the adapter
         * has the same no as data.
         */
        fun applySavedChange(fragment: NewProductsFragment, data: UserProductDisplay, position: Int, saved: Boolean) {
            if (fragment.viewModel.isLoggedIn()) {
                if (fragment.isNewProducts()) {
                    (fragment.searchAdapter.snapshot().items as MutableList<UserProductDisplay>)
                        .stream().filter { inData ->
                            inData.no == data.no
                        }.findAny().orElse(null)!!.isSaved = saved

                    data.isSaved = saved
                    // Only the clicked row is rebound here, while the list adapter branch below
                    // rebinds every row.
                    fragment.searchAdapter.notifyItemChanged(position)
                } else {
                    fragment.productListAdapter
                        .currentList.stream().filter { inData ->
                            inData.no == data.no
                        }.findAny().orElse(null)!!.isSaved = saved

                    data.isSaved = saved
                    fragment.productListAdapter.notifyDataSetChanged()
                }
                fragment.viewModel.toggleSaved(data)
            }
        }
    }

    /**
     * Delivered on the main thread, so the adapter notifications that follow run where views may
     * be touched. Events other than SAVE_LIKE and REMOVE_LIKE are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent<*>) {
        when (event.type) {
            MessageEvent.Type.SAVE_LIKE -> updateSavedState(true, event.productNo)
            MessageEvent.Type.REMOVE_LIKE -> updateSavedState(false, event.productNo)
            else -> return
        }
    }

    /**
     * Unlike applySavedChange, a product missing from the adapter is skipped through ?. instead of
     * throwing, and the view model is not called.
     */
    private fun updateSavedState(saved: Boolean, no: Long) {
        if (isNewProducts()) {
            (searchAdapter.snapshot().items as MutableList<UserProductDisplay>)
                .stream().filter { inData ->
                    inData.no == no
                }.findAny().orElse(null)?.isSaved = saved

            searchAdapter.notifyDataSetChanged()
        } else {
            productListAdapter
                .currentList.stream().filter { inData ->
                    inData.no == no
                }.findAny().orElse(null)?.isSaved = saved
            productListAdapter.notifyDataSetChanged()
        }
    }

    /**
     * The check is needed because the fragment stays registered after onStop and onStart can run
     * again. EventBus throws when the same subscriber registers twice.
     */
    override fun onStart() {
        super.onStart()
        if (EventBus.getDefault().isRegistered(this).not()) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Unregistering here rather than in onStop keeps bus events updating the adapters while the
     * fragment is stopped.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // Lets the binding's LiveData expressions follow the view lifecycle rather than the
            // fragment's.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@NewProductsFragment.viewModel
            toolbar.apply {
                title = "\u6700\u65b0\u4e0a\u67b6"
                setNavigationOnClickListener {
                    findNavController().navigateUp()
                }
                // With the literal "new_products" the check is true, so the search-and-share menu
                // is inflated.
                inflateMenu(
                    if (isNewProducts("new_products")) {
                        R.menu.menu_search_and_share
                    } else {
                        R.menu.menu_only_search
                    }
                )
                setupWithNavController(findNavController())
                // A menu item whose id matches a navigation destination navigates there, and the
                // returned boolean reports whether that happened.
                setOnMenuItemClickListener { menuItem ->
                    menuItem.onNavDestinationSelected(findNavController())
                }
            }
            dataList.apply {
                val numColumns = 2
                layoutManager = GridLayoutManager(activity, numColumns).apply {
                    spanSizeLookup = if (isNewProducts("new_products")) searchSpanSizeLookup else normalSpanSizeLookup
                }
                // The same literal check is true here, so the paging adapter is wrapped with
                // header and footer load-state rows whose actions retry the failed load.
                adapter = if (isNewProducts("new_products")) {
                    searchAdapter.withLoadStateHeaderAndFooter(
                        header = ProductLoadStateAdapter { searchAdapter.retry() },
                        footer = ProductLoadStateAdapter { searchAdapter.retry() }
                    )
                } else {
                    productListAdapter
                }
                setHasFixedSize(true)
                addItemDecoration(GridSpacingDecoration(numColumns, resources.getDimensionPixelSize(R.dimen.default_spacing), true))

                // Built against this RecyclerView with an empty callback. It is triggered once,
                // from the paging collector below.
                itemShowDetector = ItemShowDetector(this) { }
            }
        }

        viewModel.initData(isNewProducts("new_products"), "getNewProducts")

        // A status code of ZERO makes the paging adapter reload from scratch.
        viewModel.statusCode.observe(viewLifecycleOwner) { code ->
            if (code == ZERO) {
                searchAdapter.refresh()
            }
        }

        viewModel.toastMessage.observe(viewLifecycleOwner) { message ->
            if (message.isNullOrBlank().not()) {
                Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
            }
        }

        // Each new token triggers a product list load, with args.no deciding the mode.
        viewModel.token.observe(viewLifecycleOwner) { token ->
            viewModel.loadProductList(isNewProducts(), token)
        }

        // A new product goes into the active adapter when the adapter accepts it; otherwise it
        // waits in pendingItems.
        viewModel.addedProduct.observe(viewLifecycleOwner) { product ->
            if (isNewProducts()) {
                if (!searchAdapter.injectProduct(product)) {
                    pendingItems.add(product)
                }
            } else {
                if (!productListAdapter.injectProduct(product)) {
                    pendingItems.add(product)
                }
            }
        }

        collectJob?.cancel()
        collectJob = viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels the previous block when newer PagingData arrives, and null
            // emissions are skipped.
            viewModel.pagingData.collectLatest { pagingData ->
                pagingData ?: return@collectLatest

                searchAdapter.submitData(pagingData)
                // Detection waits 200 ms after submission, and the itemShowDone flag limits it to
                // the first PagingData.
                delay(timeMillis = 200L)

                if (!itemShowDone) {
                    itemShowDetector.detect(true)
                    itemShowDone = true
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch(t0_2.b) {
            searchAdapter.loadStateFlow.collectIndexed { index, _ ->
                if (index == 1) {
                    searchAdapter.itemCount
                }
            }
        }

        // Only while resumed, each load state sets the views. The progress view shows during a
        // refresh load. The empty view shows only when refresh is idle, append has reached the end
        // and the adapter is empty. The list shows when refresh is idle and there is at least one
        // item. For example, refresh NotLoading, endOfPaginationReached true and 0 items give a
        // visible empty view and a hidden list.
        viewLifecycleOwner.lifecycleScope.launch {
            this@NewProductsFragment.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                searchAdapter.loadStateFlow.collectLatest {
                    try {
                        binding.apply {
                            progress.visibility = if (it.refresh is LoadState.Loading) View.VISIBLE else View.GONE
                        }
                    } catch (e: NullPointerException) {
                        e.printStackTrace()
                        view.progress.visibility =
                            if (it.refresh is LoadState.Loading) View.VISIBLE else View.GONE
                    }
                    try {
                        binding.apply {
                            viewEmpty.visibility = if (it.refresh is LoadState.NotLoading && it.append.endOfPaginationReached) {
                                if (searchAdapter.itemCount < 1) View.VISIBLE else View.GONE
                            } else View.GONE
                        }
                    } catch (e: NullPointerException) {
                        e.printStackTrace()
                        view.findViewById<LinearLayout>(R.id.view_empty).visibility =
                            if (it.refresh is LoadState.NotLoading && it.append.endOfPaginationReached) {
                                if (searchAdapter.itemCount < 1) View.VISIBLE else View.GONE
                            } else View.GONE
                    }
                    try {
                        binding.apply {
                            dataList.visibility = if (it.refresh is LoadState.NotLoading) {
                                if (searchAdapter.itemCount >= 1) View.VISIBLE else View.GONE
                            } else View.GONE
                        }
                    } catch (e: NullPointerException) {
                        e.printStackTrace()
                        view.findViewById<RecyclerView>(R.id.data_list).visibility =
                            if (it.refresh is LoadState.NotLoading) {
                                if (searchAdapter.itemCount < 1) View.GONE else View.VISIBLE
                            } else View.GONE
                    }
                }
            }
        }

        // Acts only on the second emission (index 1). The no of each of its first two products
        // becomes an Item, with null for any product that is missing. For example, a one-product
        // list yields one Item and one null.
        viewLifecycleOwner.lifecycleScope.launch(t0_2.b) {
            viewModel.productList.collectIndexed { index, products ->
                if (index == 1) {
                    val itemCount = products?.size ?: ZERO
                    val first = if (itemCount > ZERO && products != null) products[0] else null
                    val second = if (itemCount > 1 && products != null) products[1] else null
                    p_2.i(
                        *arrayOf(
                            if (first != null) Item(first.no.toString()) else null,
                            if (second != null) Item(second.no.toString()) else null
                        )
                    )
                }
            }
        }

        // While started, this collector also drives the empty and list views from productList. A
        // null or empty list shows the empty view; a non-empty list shows the grid and is
        // submitted to the list adapter.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(state = Lifecycle.State.STARTED) {
                viewModel.productList.collectLatest { products ->
                    if (products.isNullOrEmpty()) {
                        binding.viewEmpty.visibility = View.VISIBLE
                        binding.dataList.visibility = View.GONE
                    } else {
                        binding.viewEmpty.visibility = View.GONE
                        binding.dataList.visibility = View.VISIBLE
                        productListAdapter.submitList(products)
                    }
                }
            }
        }
    }

    /**
     * The adapter is cleared before super so that the RecyclerView stops observing an adapter the
     * fragment keeps after the view is gone.
     */
    override fun onDestroyView() {
        binding.dataList.adapter = null
        super.onDestroyView()
    }
}

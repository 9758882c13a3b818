/*
 * Shows one event's products in a two-column grid and keeps each item's saved flag in sync with
 * wishlist events. onViewCreated binds the view model, wires the toolbar and grid, starts two
 * collectors on the view lifecycle scope, passes the nav-arg locale to the view model, starts
 * loadEvent, and then observes the view model's LiveData. Products go to the adapter, the title
 * goes to the toolbar, and NOT_FOUND or UNAVAILABLE statuses open dialogs. EventBus registration
 * begins in onStart and ends only in onDestroy, so wishlist events still reach the adapter while
 * the fragment is stopped.
 */
package com.ralverex.popchillapp.ui.productlist.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.databinding.FragmentProductEventListBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BaseBindingFragment
import unnamed.EventStatus
import unnamed.MessageEventType as EventType
import unnamed.GridSpacingDecoration
import unnamed.MessageEvent2
import unnamed.ProductEventListCollector as ProductEventCollector
import unnamed.ProductEventListAdapter
import unnamed.ProductEventListFragmentArgs
import unnamed.ProductEventListMenu
import unnamed.ProductEventSpanLookup
import unnamed.ProductList2ViewModel
import unnamed.ProductListBindCoroutine
import androidx.navigation.ui.setupWithNavController

class ProductEventListFragment : BaseBindingFragment<FragmentProductEventListBinding>(BindingInflater, "商品網格頁") {

    companion object {
        /**
         * Shared by the layout manager and the spacing decoration, so the column count and the
         * spacing calculation always agree.
         */
        private const val SPAN_COUNT = 2
    }

    val viewModel by viewModel<ProductList2ViewModel>()
    private val args by navArgs<ProductEventListFragmentArgs>()
    /**
     * Created once per fragment instance, so it outlives each view and is attached again to every
     * new RecyclerView in setupRecyclerView.
     */
    val adapter by lazy {
        ProductEventListAdapter(this@ProductEventListFragment)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here rather than in onStop keeps wishlist updates arriving while the
        // fragment sits stopped in the back stack.
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so it is detached before the view is torn down, which
        // lets the old RecyclerView be released.
        binding.content.recyclerView.adapter = null
        super.onDestroyView()
    }

    /**
     * MAIN delivery runs updateSavedState on the main thread, as notifyDataSetChanged requires.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent2) {
        when (event.type) {
            // longValue carries the id of the product whose wishlist state changed.
            EventType.ADD_WISHLIST -> updateSavedState(event.longValue, true)
            EventType.REMOVE_WISHLIST -> updateSavedState(event.longValue, false)
            else -> Unit
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart runs on every return to the foreground, and EventBus throws if the same
        // subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val locale = args.locale

        // Setup binding and ViewModel
        binding.also {
            it.lifecycleOwner = viewLifecycleOwner
            it.viewModel = viewModel
        }

        // Setup Navigation and RecyclerView
        setupNavigation(locale)
        setupRecyclerView()

        // Both collectors start before setupViewModel launches loadEvent.
        dispatchStateUpdates()
        setupViewModel(locale)
        setupObservers(viewModel)
    }

    private fun dispatchStateUpdates() {
        // This collector runs on Dispatchers.IO, while the binding collector below stays on the
        // main dispatcher.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            ProductEventCollector(this@ProductEventListFragment).collect()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            ProductListBindCoroutine(binding.content, this@ProductEventListFragment).collect()
        }
    }

    private fun setupNavigation(locale: String) {
        binding.toolbar.also { toolbar ->
            toolbar.setupWithNavController(findNavController())

            // Replaces the click listener that setupWithNavController installs with a plain
            // navigateUp.
            toolbar.setNavigationOnClickListener {
                findNavController().navigateUp()
            }

            toolbar.setOnMenuItemClickListener {
                ProductEventListMenu.onItemClick(this, it, locale)
            }
        }
    }

    private fun setupRecyclerView() {
        val layoutManager = GridLayoutManager(activity, SPAN_COUNT).apply {
            // Lets individual items span a different number of the two columns.
            spanSizeLookup = ProductEventSpanLookup(this@ProductEventListFragment)
        }
        binding.content.recyclerView.also {
            it.layoutManager = layoutManager
            it.adapter = adapter
            it.setHasFixedSize(true)
            it.addItemDecoration(
                GridSpacingDecoration(SPAN_COUNT, it.resources.getDimensionPixelSize(R.dimen.dp_60), true)
            )
        }
    }

    private fun setupViewModel(locale: String) {
        viewModel.also {
            // The locale is set before loading starts, and viewModelScope keeps the load running
            // across view recreation until the ViewModel is cleared.
            it.locale.value = locale
            it.viewModelScope.launch {
                it.loadEvent(locale)
            }
        }
    }

    private fun setupObservers(viewModel: ProductList2ViewModel) {
        viewModel.errorMessage.observe(viewLifecycleOwner, Observer(this::showSnackbar))
        viewModel.eventTitle.observe(viewLifecycleOwner, Observer {
            // A null or blank title clears the toolbar text instead of showing stale or literal
            // null text.
            if (it.isNullOrBlank()) {
                binding.toolbarTitle.text = ""
            } else {
                binding.toolbarTitle.text = it
            }
        })
        viewModel.toast.observe(viewLifecycleOwner, Observer(this::showToast))
        viewModel.products.observe(viewLifecycleOwner, Observer {
            adapter.updateData(it)
        })
        viewModel.eventStatus.observe(viewLifecycleOwner, Observer {
            when (it) {
                // Either terminal status opens a dialog destination rather than leaving an empty
                // grid.
                EventStatus.NOT_FOUND -> {
                    findNavController().navigate(R.id.exhibitorNotFoundDialogFragment)
                }
                EventStatus.UNAVAILABLE -> {
                    findNavController().navigate(R.id.exhibitorEndDialogFragment)
                }
                else -> Unit
            }
        })
    }

    /**
     * 更新對應商品的收藏狀態
     */
    private fun updateSavedState(updatedProductId: Long, isSaved: Boolean) {
        // Linear search through currentList, mutating the matched item in place. For example, if
        // ids 5 and 9 are shown and id 9 is removed, item 9's isSaved becomes false. An id not in
        // the list changes nothing, but the list is still fully redrawn.
        adapter.currentList.stream()
            .filter { product -> product.id == updatedProductId }
            .findAny()
            .orElse(null)
            ?.isSaved = isSaved
        // The in-place mutation gives a diff nothing to compare, so a full refresh is used.
        adapter.notifyDataSetChanged()
    }

    /**
     * Adapts the generated inflate method to the three-argument function type that the base class
     * constructor takes.
     */
    object BindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentProductEventListBinding> {
        override fun invoke(
            inflater: LayoutInflater,
            parent: ViewGroup?,
            attachToParent: Boolean
        ): FragmentProductEventListBinding = FragmentProductEventListBinding.inflate(inflater, parent, attachToParent)
    }

}

/*
 * Drives a product search screen: it reads an optional scope id and a prefilled query from the
 * navigation arguments, passes them to the view model, and fills one list with sections built from
 * the view model's streams. With no scope id (-1), the list joins the hot terms, search history
 * and promotions adapters; with an id, it shows only the history adapter. Three coroutines collect
 * the terms, history and promotion streams while the view is at least started, and wrap each
 * non-empty result in a single titled module before submitting it.
 */
package com.ralverex.popchillapp.ui.search.products.views

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.search.product.SearchPromotionsModule
import com.ralverex.popchillapp.data.models.search.product.SearchTermsModule
import com.ralverex.popchillapp.databinding.FragmentSearchProductsBinding
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BaseBindingFragment
import unnamed.EventTracker
import unnamed.PromotionsAdapter
import unnamed.SearchEditorActionListener
import unnamed.SearchProductsArgs
import unnamed.SearchProductsViewModel
import unnamed.TagAdapter
import unnamed.handleDeepLink

class SearchProductsFragment : BaseBindingFragment<FragmentSearchProductsBinding>(
    FragmentSearchProductsBinding::inflate,
    "商品搜尋 - 搜尋頁"
) {
    private val navArgs: SearchProductsArgs by navArgs()
    private val searchViewModel: SearchProductsViewModel by viewModel()
    /**
     * Holds -1 until onViewCreated copies the navigation argument; -1 means no scope and becomes
     * null before it reaches the view model.
     */
    private var searchId = -1

    private val eventTracker by lazy {
        EventTracker(this)
    }

    /**
     * Tapping a hot term copies it into the input field, starts a search with it and scrolls the
     * list back to its first row.
     */
    private val termsAdapter by lazy {
        TagAdapter { clickedTerm ->
            binding.searchInput.setText(clickedTerm)
            searchViewModel.search(clickedTerm)
            binding.searchSectionsList.scrollToPosition(0)
        }
    }
    /**
     * Handles taps the same way as termsAdapter but is fed from search history, and it is the only
     * section when a scope id is set.
     */
    private val productsAdapter by lazy {
        TagAdapter { clickedProductName ->
            binding.searchInput.setText(clickedProductName)
            searchViewModel.search(clickedProductName)
            binding.searchSectionsList.scrollToPosition(0)
        }
    }
    /**
     * Because of requireContext, this lazy adapter must first be touched while the fragment is
     * attached; taps open the promotion's link through handleDeepLink.
     */
    private val promotionsAdapter by lazy {
        PromotionsAdapter(requireContext()) {
            handleDeepLink(
                it.link
            )
        }
    }

    override fun onDestroyView() {
        // Clearing the adapter before the base teardown detaches the RecyclerView from the lazily
        // created adapters, which live as long as the fragment rather than the view.
        binding.searchSectionsList.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = searchViewModel

            searchBackButton.setOnClickListener { findNavController().popBackStack() }
            searchInput.apply {
                // Any scope id other than -1 switches the hint to the search_hint_with_user text.
                hint = if (navArgs.searchId != -1) {
                    getString(R.string.search_hint_with_user)
                } else getString(R.string.search_hint_global)

                // When focus leaves while the bound query is null or blank, the field is emptied
                // and keyboardEvent emits false.
                setOnFocusChangeListener { _, hasFocus ->
                    if (!hasFocus && searchViewModel.searchInput.value.isNullOrBlank()) {
                        binding.searchInput.setText("")
                        searchViewModel.keyboardEvent.emit(false, "hideKeyboard")
                    }
                }

                setOnEditorActionListener(SearchEditorActionListener(this, this@SearchProductsFragment))
            }

            searchId = navArgs.searchId

            // For example, searchId 42 is passed as 42, while -1 is passed as null.
            searchViewModel.setSearchId(if (searchId == -1) null else searchId)
            // Seeds the query from the arguments; the empty observer keeps the LiveData active for
            // the view's lifetime.
            searchViewModel.searchInput.run {
                value = navArgs.searchInput
                observe(viewLifecycleOwner) { }
            }

            // Returns to the top whenever a non-empty terms list arrives, so new content is not
            // shown from the old scroll position.
            searchViewModel.termsLiveData.observe(viewLifecycleOwner) {
                if (it.isNotEmpty()) binding.searchSectionsList.scrollToPosition(0)
            }

            // Outside a single search scope, show hot terms, history and promotions; otherwise history only.
            searchSectionsList.adapter = when (searchId) {
                -1 -> ConcatAdapter(termsAdapter, productsAdapter, promotionsAdapter)
                else -> ConcatAdapter(productsAdapter)
            }
            // Every scroll state change, including the return to idle, makes keyboardEvent emit
            // false.
            searchSectionsList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    searchViewModel.keyboardEvent.emit(false, "showKeyboard")
                }
            })

            eventTracker.track(listOf(getString(R.string.search_products_page)))

            // repeatOnLifecycle cancels collection on stop and restarts it on start; an empty list
            // submits nothing, so the section submitted last stays shown.
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    searchViewModel.termsFlow.collect {
                        if (it.isNotEmpty())
                            termsAdapter.submit(
                                listOf(
                                    SearchTermsModule(
                                        getString(R.string.search_hot_search_terms),
                                        it,
                                        false
                                    )
                                )
                            )
                    }
                }
            }
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // collectLatest drops work on an older history list when a newer one arrives;
                    // this module passes true where the hot-terms module passes false.
                    searchViewModel.termsHistory.terms.collectLatest {
                        if (it.isNotEmpty())
                            productsAdapter.submit(
                                listOf(
                                    SearchTermsModule(
                                        getString(R.string.search_history_search_terms),
                                        it,
                                        true
                                    )
                                )
                            )
                    }
                }
            }
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // The promotions stream can carry null, which is skipped along with empty
                    // lists.
                    searchViewModel.promotionsFlow.asSharedFlow().collectLatest {
                        if (it != null && it.isNotEmpty())
                            promotionsAdapter.submit(
                                listOf(
                                    SearchPromotionsModule(
                                        getString(R.string.search_promotions),
                                        it
                                    )
                                )
                            )
                    }
                }
            }
        }
    }

}

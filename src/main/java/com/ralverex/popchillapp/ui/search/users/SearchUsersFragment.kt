/*
 * Runs a user search screen whose recycler view swaps between a header, recent-searches and footer
 * list and a paged results list, driven by LiveData and flows from SearchUsersViewModel. Typed
 * query text, a scope value and an optional "term" argument start searches. Paging data collected
 * from the view model fills ResultsAdapter, and its load states set the empty-state flag or raise
 * a verification dialog on a 401 refresh error. A picked user either goes forward to a playlist
 * screen or returns to the caller as a fragment result. An EventBus subscription, held from
 * onStart until onDestroy, lets a search tab action share the current term.
 */
package com.ralverex.popchillapp.ui.search.users

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import androidx.paging.LoadState
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.user.VerificationType
import com.ralverex.popchillapp.databinding.FragmentSearchUsersBinding
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import retrofit2.HttpException
import unnamed.AppLogger
import unnamed.BaseBindingFragment
import unnamed.ConfigCache
import unnamed.SearchUsersViewModel
import unnamed.showVerificationFailedDialogIfNeeded
import unnamed.MessageEvent2 as MessageEvent
import unnamed.MessageEventType as MessageType

/**
 * Hands BindingInflater and a fixed screen-name string to BaseBindingFragment; binding is read
 * from onViewCreated on.
 */
@OptIn(FlowPreview::class)
class SearchUsersFragment :
    BaseBindingFragment<FragmentSearchUsersBinding>(BindingInflater, "用戶搜尋 - 搜尋頁") {
    companion object {
        /**
         * Serves both as the fragment result request key and as the bundle key of the chosen user,
         * so a listener must read the same string for both.
         */
        private const val KEY_SEARCH_RESULTS = "SearchResults"

        /** The bundle key of the user picked when the screen was opened on its own. */
        const val KEY_USER_ITEM = "KEY_USER_ITEM"
    }

    val viewModel: SearchUsersViewModel by viewModel()

    /**
     * Holds the recent searches that sit between the header and the footer inside concatAdapter.
     */
    private val searchAdapter = SearchAdapter()
    private val headerAdapter by lazy { HeaderAdapter() }
    private val footerAdapter by lazy { FooterAdapter() }
    /**
     * Built once per fragment, so switching back from resultsAdapter shows the same header, recent
     * searches and footer again.
     */
    private val concatAdapter by lazy { ConcatAdapter(headerAdapter, searchAdapter, footerAdapter) }
    /**
     * Lives as long as the fragment rather than the view, and receives every PagingData collected
     * from viewModel.result.
     */
    val resultsAdapter by lazy { ResultsAdapter() }

    override fun onDestroy() {
        super.onDestroy()
        // Because unregistering happens only here, events still arrive while the fragment is
        // stopped; the isRegistered check in onStart avoids a second registration.
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        // Detached before the view goes, so the recycler view no longer holds the fragment-scoped
        // adapters.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    @Suppress("UNUSED")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(msgEvent: MessageEvent) {
        when (msgEvent.type) {
            MessageType.ChildSearchAction -> {
                // Only a search tab action with CHILD_ACTION 1 and TAB_POSITION 1 opens the share
                // sheet; a missing extra reads as 0 and is ignored.
                if (msgEvent.extras.getInt("CHILD_ACTION") == 1 &&
                    msgEvent.extras.getInt("TAB_POSITION") == 1
                ) {
                    val config = ConfigCache(requireContext())
                    val currentLocale = config.getCurrentLocale()
                    // Example: a locale value of en gives "/en" right after the host; a null
                    // locale, or a null locale field, leaves the path starting at /search_user.
                    val currentLocaleString = currentLocale?.locale?.let { "/$it" } ?: ""
                    // The term is URI-encoded, so "a b" becomes "a%20b"; a missing term gives an
                    // empty q.
                    val searchTerm = Uri.encode(arguments?.getString("term") ?: "")
                    val shareIntent = Intent().apply {
                        action = Intent.ACTION_SEND
                        putExtra(
                            Intent.EXTRA_TEXT,
                            "https://www.marketplace.example$currentLocaleString/search_user?q=$searchTerm&t=Android_share"
                        )
                        type = "text/plain"
                    }
                    // A null title leaves the chooser with the system's default heading.
                    startActivity(Intent.createChooser(shareIntent, null))
                }
            }

            else -> {}
        }
    }

    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Reset first so an empty-results flag left by an earlier view does not show before any
        // load.
        viewModel.showEmptyState.value = false
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        binding.toolbar.setupWithNavController(findNavController())

        binding.recyclerView.adapter = concatAdapter
        binding.apply {
            recyclerView.addOnScrollListener(
                object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(
                        recyclerView: RecyclerView,
                        newState: Int,
                    ) {
                        super.onScrollStateChanged(recyclerView, newState)
                        // Any scroll state change, including the start of a drag, stores false
                        // under showKeyboard in the saved state.
                        this@SearchUsersFragment.viewModel.savedStateHandle["showKeyboard"] = false
                    }
                }
            )
        }
        viewModel.apply {
            // Each scope change launches a new fetch in the fragment's lifecycleScope, not the
            // view's, so the fetch can outlive the view.
            scope.observe(viewLifecycleOwner, Observer {
                lifecycleScope.launch { viewModel.getSearchResult(it) }
            })

            recentSearches.observe(viewLifecycleOwner, Observer {
                searchAdapter.submitList(it)
            })

            query.observe(viewLifecycleOwner, Observer {
                if (it.isNotEmpty()) {
                    // A trailing newline marks the Enter key, which runs the search and swaps in
                    // the results list; any other non-empty text drops the pending search and the
                    // last results, and empty text brings back the recent-search list.
                    if (it.last().toString() == "\n") {
                        viewModel.savedStateHandle["showKeyboard"] = false
                        search(query = it)
                        // Example: text "cat\n" is passed to search with its newline still
                        // attached, then the list switches to resultsAdapter.
                        binding.recyclerView.adapter = resultsAdapter
                    } else {
                        viewModel.savedStateHandle["showKeyboard"] = false
                        viewModel.clearText()
                    }
                } else {
                    viewModel.savedStateHandle["showKeyboard"] = false
                    // The suggestions come back without the last search's "no users" note.
                    viewModel.showEmptyState.value = false
                    binding.recyclerView.adapter = concatAdapter
                }
            })

            selectedUser.observe(viewLifecycleOwner, Observer {
                // Clearing KEY_SELECT_USER below hands this observer null: nothing is picked then.
                if (it == null) return@Observer
                viewModel.run {
                    // Clearing the saved selection before acting keeps the same user from being
                    // handled again when the observer is attached anew.
                    savedStateHandle["KEY_SELECT_USER"] = null
                    val bundle = arguments
                    // No arguments means the screen was opened on its own, so the user goes
                    // forward under KEY_USER_ITEM. Any arguments, even an empty bundle, send the
                    // user back to the caller instead.
                    if (bundle == null) {
                        val arg = Bundle()
                        arg.putParcelable(
                            KEY_USER_ITEM,
                            it
                        )
                        findNavController().navigate(
                            R.id.action_userSearchFragment_to_playlistFragment,
                            arg
                        )
                    } else {
                        setFragmentResult(
                            KEY_SEARCH_RESULTS,
                            bundleOf(KEY_SEARCH_RESULTS to it)
                        )
                        findNavController().navigateUp()
                    }
                }
            })
        }

        // Runs on every view creation, so a non-empty term is searched again each time the view is
        // rebuilt; a missing term leaves the adapter set above.
        arguments?.getString("term")?.let { term ->
            viewModel.showEmptyState.value = false
            if (term.isNotEmpty()) {
                binding.recyclerView.adapter = resultsAdapter
                viewModel.search(query = term)
            } else {
                binding.recyclerView.adapter = concatAdapter
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest drops work on an older PagingData once a newer one arrives; null
            // emissions are skipped.
            viewModel.result.collectLatest { search ->
                search?.let {
                    resultsAdapter.submitData(it)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // Passes only changes of the refresh state. Example: a refresh that ends with 0 rows
            // sets showEmptyState to true, while one that ends with 3 rows sets it to false.
            resultsAdapter.loadStateFlow
                .distinctUntilChangedBy { it.refresh }
                .collect {
                    AppLogger.d("not loading : ${resultsAdapter.itemCount}")
                    viewModel.showEmptyState.value = resultsAdapter.itemCount < 1
                }
        }

        /**
         * 監聽 Session 狀態
         */
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            resultsAdapter.loadStateFlow
                .collectLatest { loadStates ->
                    val refreshState = loadStates.refresh
                    // Only refresh errors are handled here; errors while appending or prepending
                    // pages pass without action.
                    if (refreshState is LoadState.Error) {
                        val error = refreshState.error
                        if (error is HttpException) {
                            // A 401 shows the REFRESH_FAILED verification dialog and keeps it in
                            // loadingDialog. The safe call skips show when the helper returns
                            // null. Other HTTP codes and non-HTTP errors are only logged.
                            if (error.code() == 401) {
                                loadingDialog = showVerificationFailedDialogIfNeeded(
                                    VerificationType.REFRESH_FAILED
                                )
                                loadingDialog?.show()
                            } else {
                                AppLogger.e("Internet error: $error")
                            }
                        } else {
                            AppLogger.e("$error")
                        }
                    }
                }
        }
    }

    /**
     * A stateless object handed to the base class constructor; it passes all three arguments
     * straight to the generated inflate.
     */
    @Suppress("UNUSED_PARAMETER")
    object BindingInflater :
        Function3<LayoutInflater, ViewGroup?, Boolean, FragmentSearchUsersBinding> {
        override fun invoke(
            inflater: LayoutInflater,
            container: ViewGroup?,
            attachToRoot: Boolean,
        ): FragmentSearchUsersBinding {
            return FragmentSearchUsersBinding.inflate(inflater, container, attachToRoot)
        }
    }
}

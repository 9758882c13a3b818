/*
 * Shows a paged list of users for the group whose id comes from the navigation arguments. On view
 * creation the view model looks up the group title and, only if it has no user data yet, fetches
 * users. The fragment collects the view model's paging flow while started and feeds it to an
 * adapter wrapped with retrying header and footer load-state rows. It registers with EventBus in
 * onStart and unregisters in onDestroy. Between those calls a RefreshData event triggers a user
 * fetch under the same no-data condition.
 */
package com.ralverex.popchillapp.ui.explore.views

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import com.ralverex.popchillapp.databinding.FragmentExploreUserGroupBinding
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BaseBindingFragment
import unnamed.MessageEventType as EventType
import unnamed.ExploreUserGroupFragmentArgs
import unnamed.InputStateViewModel
import unnamed.RetryLoadStateAdapter
import unnamed.MessageEvent2 as MessageEvent
import unnamed.UserDisplayAdapter
import unnamed.TierStates as UserItemConfig

class ExploreUserGroupFragment :
    BaseBindingFragment<FragmentExploreUserGroupBinding>(FragmentExploreUserGroupBinding::inflate, "探索用戶群組頁") {

    private val viewModel by viewModel<InputStateViewModel>()

    /**
     * The id goes unchanged to findGroupTitle but is converted with toInt before user fetches.
     */
    private val navArgs by navArgs<ExploreUserGroupFragmentArgs>()

    /**
     * Built once per fragment and kept across view recreations. Both TierState callbacks do
     * nothing here.
     */
    private val concatAdapter = UserDisplayAdapter(
        UserItemConfig.TierState(
            { },
            { _, _ -> }
        )
    )

    /**
     * Unregistering only here keeps events arriving while the fragment is stopped. The handler
     * touches only viewModel and navArgs, never the binding, so a missing view does not matter.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Detaches the fragment-held paged adapter from the RecyclerView, which is being destroyed.
     */
    override fun onDestroyView() {
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        when (event.type) {
            EventType.RefreshData -> {
                viewModel.run {
                    val tagId = navArgs.id.toInt()
                    // Refetches only while the state holds no data, so a refresh event after pages
                    // have loaded changes nothing.
                    if (selectedItemState.value == null) {
                        fetchUsers(tagId)
                    }
                }
            }
            else -> Unit
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart can run many times before onDestroy, and EventBus throws if the same subscriber
        // registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.run {
            // The title is looked up on every view creation. Users are fetched only while the
            // state is empty, so a recreated view keeps the pages already loaded.
            findGroupTitle(navArgs.id)

            val groupId = navArgs.id.toInt()
            if (selectedItemState.value == null) {
                fetchUsers(groupId)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and starts again on return.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.selectedItemState.collect { dataList ->
                    dataList?.let {
                        // Null values are skipped. submitData suspends inside the collector and
                        // hands the paging data to the adapter.
                        concatAdapter.submitData(it)
                    }
                }
            }
        }

        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            bind(viewModel)
            toolbar.apply {
                setupWithNavController(findNavController())
                setNavigationOnClickListener {

                }
            }
            recyclerView.apply {
                setHasFixedSize(true)

                // Header and footer both show the paged adapter's load state, and each retry
                // button re-attempts that adapter's failed load.
                val headerAdapter = RetryLoadStateAdapter {
                    concatAdapter.retry()
                }

                val footerAdapter = RetryLoadStateAdapter {
                    concatAdapter.retry()
                }

                // The RecyclerView gets a wrapper around concatAdapter with the load-state rows
                // above and below it. Retry and submitData still go to concatAdapter itself.
                adapter = concatAdapter.withLoadStateHeaderAndFooter(
                    headerAdapter,
                    footerAdapter
                )
            }
        }
    }

}

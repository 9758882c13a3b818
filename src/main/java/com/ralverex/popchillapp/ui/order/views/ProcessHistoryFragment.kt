package com.ralverex.popchillapp.ui.order.views

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.microsoft.clarity.Clarity
import unnamed.BaseBindingFragment
import unnamed.FragmentOrderDetailProcessHistoryBinding
import unnamed.ProcessHistoryAdapter
import unnamed.ProcessHistoryFragmentArgs
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import unnamed.startAsyncWithDefaults

/**
 * Displays the processing history of an order.
 *
 * This fragment is responsible for inflating the process history screen, presenting
 * a list of events (process histories) to the user via a [ProcessHistoryAdapter].
 * It receives the order ID and a list of time objects as arguments to load the
 * appropriate data.
 */
class ProcessHistoryFragment : BaseBindingFragment<FragmentOrderDetailProcessHistoryBinding>(FragmentOrderDetailProcessHistoryBinding::inflate) {
    /**
     * The safe arguments passed to this fragment, containing the order ID and process timestamps.
     */
    private val navArgs: ProcessHistoryFragmentArgs by navArgs()

    /**
     * The adapter responsible for displaying the list of process histories.
     * This is initialized lazily to ensure it's only created when needed.
     */
    private val adapter: ProcessHistoryAdapter by lazy {
        ProcessHistoryAdapter()
    }

    /**
     * Called when the fragment's view is being destroyed.
     *
     * The adapter is detached from the RecyclerView before the view goes away.
     */
    override fun onDestroyView() {
        // Clean up the RecyclerView's adapter.
        binding.recycler.adapter = null
        // The lazily built adapter lives as long as the fragment, longer than any one view, so it
        // is detached here to let the old RecyclerView be released.
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        Clarity.resume()
        Clarity.setCurrentScreenName("訂單處理紀錄")
    }

    /**
     * Called immediately after `onCreateView` has returned, but before any saved state has been restored into the view.
     *
     * This method is used to set up the toolbar and the list of process histories.
     *
     * @param view The View returned by `onCreateView`.
     * @param savedInstanceState If non-null, this fragment is being re-constructed from a previous saved state as given here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The layout binding observes data with the view lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner

        binding.toolbar.setupWithNavController(findNavController())

        // setup the RecyclerView with the adapter
        binding.recycler.adapter = adapter

        // load the process history of the order from the given timestamps
        navArgs.times?.let { times ->
            val orderId = navArgs.orderId
            // A null times argument skips loading altogether, so the list is never filled.
            val list = times.toList()
            // The load runs on the adapter's own scope, not the view's. Each time the view is
            // recreated, it starts again with the same order ID and times.
            adapter.scope.startAsyncWithDefaults {
                adapter.loadProcessHistory(orderId, list)
            }
        }

    }

}

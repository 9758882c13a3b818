/*
 * Shows a paged list of remittances, with load-state header and footer rows, driven by
 * RemittanceViewModel. Paging data flows from the view model's selectedRemittanceState into the
 * adapter while the view is started. When a refresh finishes, the adapter's state flows back into
 * the view model's hasError. Error text, success, remittance and loading LiveData are observed
 * through callbacks tied to the view's lifecycle, and clicks on the layout's views route back to
 * this fragment through listener objects.
 */
package com.ralverex.popchillapp.ui.wallet.views

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import androidx.paging.LoadState
import com.microsoft.clarity.Clarity
import com.ralverex.popchillapp.databinding.FragmentMyRemittanceBinding
import unnamed.BaseBindingFragment
import unnamed.BillingInfoAdapter
import unnamed.CallbackRouter
import unnamed.ErrorCallback
import unnamed.ErrorClickListener
import unnamed.FooterFactory
import unnamed.ItemListenerFactory
import unnamed.LandingOrRemittanceClickListener
import unnamed.ListCallback
import unnamed.LoadingCallback
import unnamed.NegativeClickListener
import unnamed.PositiveClickListener
import unnamed.RetryLoadStateAdapter
import unnamed.ScreenFactory
import unnamed.SubtitleClickListener
import unnamed.ViewModelCallback
import unnamed.RemittanceViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class RemittanceFragment : BaseBindingFragment<FragmentMyRemittanceBinding>(FragmentMyRemittanceBinding::inflate) {

    val viewModel: RemittanceViewModel by viewModel()
    /**
     * Built once with the fragment instance rather than per view, so the same adapter instance is
     * attached again when the view is recreated.
     */
    val adapter: BillingInfoAdapter = BillingInfoAdapter(ItemListenerFactory(CallbackRouter(this, 1)))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val headerAdapter = RetryLoadStateAdapter(ScreenFactory(this, 0))
        val footerAdapter = RetryLoadStateAdapter(FooterFactory(this, 1))
        // Returns a ConcatAdapter in which the header shows prepend load states and the footer
        // shows append load states; the list gets this, not the bare adapter.
        val concatAdapter = adapter.withLoadStateHeaderAndFooter(headerAdapter, footerAdapter)

        binding.apply {
            // Needed so LiveData used in the layout's binding expressions updates with the view's
            // lifecycle.
            lifecycleOwner = viewLifecycleOwner
            vm = viewModel

            toolbar.setupWithNavController(findNavController())
            subtitleView.setOnClickListener(SubtitleClickListener(this@RemittanceFragment, 1))
            errorView.setOnClickListener(ErrorClickListener(this@RemittanceFragment, 1))
            hintView.setOnClickListener(LandingOrRemittanceClickListener(this@RemittanceFragment, 1))
            positiveButton.setOnClickListener(PositiveClickListener(this@RemittanceFragment, 1))
            negativeButton.setOnClickListener(NegativeClickListener(this@RemittanceFragment, 1))

            list.apply {
                adapter = concatAdapter
                setHasFixedSize(true)
            }
        }

        // Tied to viewLifecycleOwner, so these observers are removed with the view and do not pile
        // up when the view is recreated.
        viewModel.errorMessage.observe(viewLifecycleOwner, ListCallback(this, 2))
        viewModel.isSuccess.observe(viewLifecycleOwner, ViewModelCallback(viewModel, 1))
        viewModel.remittances.observe(viewLifecycleOwner, ErrorCallback(this, 2))
        viewModel.isLoading.observe(viewLifecycleOwner, LoadingCallback(this, 3))

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED, and it restarts with the
            // latest value when the view returns to that state.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.selectedRemittanceState
                    .collectLatest {
                        it?.let { adapter.submitData(it) }
                    }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            adapter.loadStateFlow
                .distinctUntilChangedBy { it.refresh }
                .filter { it.refresh is LoadState.NotLoading }
                .collect {
                    // Flag the empty state once the list has settled
                    viewModel.hasError.postValue(adapter.itemCount <= 1)
                }
        }
    }

    override fun onResume() {
        super.onResume()
        Clarity.pause()
    }
}

/*
 * Shows a bottom sheet that lists sharing items in a grid backed by a paged adapter with
 * load-state header and footer. When the view is created, it starts loading for the id from the
 * navigation arguments, observes the view model's list, wires the close button, sets up the
 * recycler view, and launches two binding jobs in the fragment's lifecycle scope.
 */
package com.ralverex.popchillapp.ui.user.views

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.ralverex.popchillapp.databinding.FragmentUserSharingBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoin
import unnamed.FragmentActionSupplier
import unnamed.FragmentClickListener
import unnamed.GridSpacingDecoration
import unnamed.HeaderStateLambdas
import unnamed.MultiActionFunction6
import unnamed.MultiEventHandler
import unnamed.ObserverLambdas
import unnamed.SharingAdapterFactory
import unnamed.SharingItemEvents
import unnamed.RetryLoadStateAdapter
import unnamed.UiHelper
import unnamed.UserSharingBindJob
import unnamed.UserSharingBindListJob
import unnamed.UserSharingFragmentArgs
import unnamed.SharingListLoader
import unnamed.UserSharingViewModel
import unnamed.ViewBindingBottomSheetFragment

class UserSharingFragment :
    ViewBindingBottomSheetFragment<FragmentUserSharingBinding>(FragmentUserSharingBinding::inflate) {

    /**
     * The view model is resolved from Koin on first access only, with synchronized initialisation.
     */
    val viewModel: UserSharingViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get(UserSharingViewModel::class, null)
    }
    val navArgs: UserSharingFragmentArgs by navArgs()

    /**
     * The adapter is built when the fragment is constructed, and its item handlers hold a
     * reference to this fragment.
     */
    val adapter = SharingAdapterFactory(
        SharingItemEvents.Handlers(MultiEventHandler(this, 3), MultiActionFunction6(this, 2)),
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // -1 means no id was passed, so nothing is loaded
        navArgs.id.takeIf { it != -1 }?.let { vendorId ->
            val sharingViewModel = viewModel
            // The load runs in the view model's scope, so it is bound to the view model's lifetime
            // rather than the view's.
            sharingViewModel.viewModelScope.launch { SharingListLoader(sharingViewModel, vendorId)() }
        }

        // The observer is tied to the view lifecycle, so it is removed when the view is destroyed.
        viewModel.beachesList.observe(viewLifecycleOwner, Observer(ObserverLambdas(this, 1)))

        // The binding must be non-null here, which holds while the view exists; the !! throws
        // otherwise.
        binding!!.apply {
            val contactHeader = awaitStart
            lifecycleOwner = viewLifecycleOwner
            contactHeader.closeButton.setOnClickListener(FragmentClickListener(this@UserSharingFragment, 2))

            val displayBeaches = RetryLoadStateAdapter(HeaderStateLambdas(this@UserSharingFragment, 2))
            val logoViewHolder = RetryLoadStateAdapter(FragmentActionSupplier(this@UserSharingFragment, 4))

            // The header and footer adapters show the paging load state above and below the items.
            recyclerView.adapter = adapter.withLoadStateHeaderAndFooter(displayBeaches, logoViewHolder)
            recyclerView.setHasFixedSize(true)
            // The spacing is 1dp converted to pixels for this context and then truncated to an
            // int.
            recyclerView.addItemDecoration(
                GridSpacingDecoration(
                    3,
                    with(UiHelper) { context.dpToPx(1f) }.toInt(),
                    false,
                ),
            )

            // Both jobs use the fragment's lifecycle scope, so they are cancelled when the
            // fragment is destroyed, not when its view is.
            lifecycleScope.launch { UserSharingBindJob(this@UserSharingFragment).run() }
            lifecycleScope.launch { UserSharingBindListJob(this@apply, this@UserSharingFragment)() }
        }
    }
}

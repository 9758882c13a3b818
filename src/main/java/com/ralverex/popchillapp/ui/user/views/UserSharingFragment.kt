package com.ralverex.popchillapp.ui.user.views

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.ralverex.popchillapp.databinding.FragmentUserSharingBinding
import unnamed.ClickListenerLambdas
import unnamed.ComponentScopes
import unnamed.CoroutineLaunchers
import unnamed.FooterStateLambdas
import unnamed.GridSpacingDecoration
import unnamed.HeaderStateLambdas
import unnamed.ItemClickLambdas
import unnamed.LifecycleScopes
import unnamed.ObserverLambdas
import unnamed.SecondaryItemLambdas
import unnamed.SharingAdapterFactory
import unnamed.SharingItemEvents
import unnamed.StatusItemAdapter
import unnamed.UiHelper
import unnamed.UserSharingBindJob
import unnamed.UserSharingBindListJob
import unnamed.UserSharingFragmentArgs
import unnamed.UserSharingLoadJob
import unnamed.UserSharingViewModel
import unnamed.ValueObserver
import unnamed.ViewBindingBottomSheetFragment
import unnamed.ViewModelScopes

class UserSharingFragment :
    ViewBindingBottomSheetFragment<FragmentUserSharingBinding>(FragmentUserSharingBinding::inflate) {

    /**
     * The view model is resolved on first access from this fragment's component scope, and the
     * synchronized lazy keeps that to a single lookup.
     */
    val viewModel: UserSharingViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ComponentScopes.scopeOf(this).get(UserSharingViewModel::class, null)
    }
    val navArgs: UserSharingFragmentArgs by navArgs()

    /**
     * Built with the fragment instance rather than the view, so the same adapter is reused each
     * time the view is recreated.
     */
    val adapter = SharingAdapterFactory(
        SharingItemEvents.Handlers(ItemClickLambdas(this, 3), SecondaryItemLambdas(this, 2)),
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // -1 means no id was passed, so nothing is loaded
        navArgs.id.takeIf { it != -1 }?.let { vendorId ->
            val sharingViewModel = viewModel
            // The load runs in the view model's scope, so it keeps going when the view is
            // destroyed.
            CoroutineLaunchers.launch(
                ViewModelScopes.scopeOf(sharingViewModel),
                null,
                null,
                UserSharingLoadJob(sharingViewModel, vendorId, null),
                3,
            )
        }

        // Observing with the view lifecycle owner stops updates once the view is destroyed, even
        // if the fragment survives.
        viewModel.beachesList.observe(viewLifecycleOwner, ValueObserver(ObserverLambdas(this, 1)))

        binding.apply {
            val contactHeader = awaitStart
            // Gives binding expressions the view lifecycle so any LiveData they read stops with
            // the view.
            lifecycleOwner = viewLifecycleOwner
            contactHeader.header.setOnClickListener(ClickListenerLambdas(this@UserSharingFragment, 2))

            val displayBeaches = StatusItemAdapter(HeaderStateLambdas(this@UserSharingFragment, 2))
            val logoViewHolder = StatusItemAdapter(FooterStateLambdas(this@UserSharingFragment, 4))

            // The list order is header adapter, then sharing items, then footer adapter.
            recyclerView.adapter = adapter.withHeaderAndFooter(displayBeaches, logoViewHolder)
            recyclerView.setHasFixedSize(true)
            // The 1 dp gap is converted to pixels and truncated by toInt, so fractional pixels are
            // dropped.
            recyclerView.addItemDecoration(
                GridSpacingDecoration(
                    3,
                    UiHelper.dpToPx(context, 1f).toInt(),
                    false,
                ),
            )

            // Both binding jobs are tied to the fragment's lifecycle scope, not the view model's.
            CoroutineLaunchers.launch(
                LifecycleScopes.scopeOf(this@UserSharingFragment),
                null,
                null,
                UserSharingBindJob(this@UserSharingFragment, null),
                3,
            )
            CoroutineLaunchers.launch(
                LifecycleScopes.scopeOf(this@UserSharingFragment),
                null,
                null,
                UserSharingBindListJob(null, this, this@UserSharingFragment),
                3,
            )
        }
    }
}

/*
 * Hosts the wallet Compose UI in a fragment and asks WalletViewModel to refresh the wallet,
 * passing true, from two triggers: a RefreshData EventBus event, and any value posted under
 * BANK_ACCOUNT_ACTION to this fragment's back-stack saved state. The fragment registers on the bus
 * in onStart and unregisters in onDestroy.
 */
package com.ralverex.popchillapp.ui.wallet.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.microsoft.clarity.Clarity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.ralverex.popchillapp.ui.search.products.views.ralverexAppTheme as AppTheme
import unnamed.MessageEvent2 as MessageEvent
import unnamed.MessageEventType
import unnamed.WalletContent
import unnamed.WalletViewModel

class WalletFragment : Fragment() {
    /**
     * Koin resolves this lazily on first access, and both refresh paths below go through it.
     */
    internal val walletViewModel: WalletViewModel by viewModel()

    /**
     * Events arrive on the main thread. Only RefreshData does anything; every other event type
     * reaches the empty branch and is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        when (event.type) {
            MessageEventType.RefreshData -> walletViewModel.refreshWallet(true)
            else -> {}
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart runs each time the fragment returns to the foreground, and EventBus refuses to
        // register the same subscriber twice, so the check is needed.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view's lifecycle, so it ends when the
            // fragment's view is destroyed, not when the view leaves the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme{
                    WalletContent()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // At this point currentBackStackEntry is this fragment's own entry, so another destination
        // can post a result under this key before popping back. The Int value is ignored and any
        // emission triggers a refresh. Because viewLifecycleOwner is used, the observer is dropped
        // when the view is destroyed.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Int>("BANK_ACCOUNT_ACTION")?.observe(
            viewLifecycleOwner) {
            walletViewModel.refreshWallet(true);
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so Clarity is paused each time this screen comes to the
        // front.
        Clarity.pause()
    }
}

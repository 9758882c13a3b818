/*
 * Hosts the Compose quick-sale screen and resumes Clarity recording, with its screen name, every
 * time the fragment returns to the foreground.
 */
package com.ralverex.popchillapp.ui.user.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
import androidx.fragment.app.Fragment
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.viewmodel.resolveViewModel
import com.microsoft.clarity.Clarity
import unnamed.QuickSaleContent
import unnamed.StateViewModel

@OptIn(KoinInternalApi::class)
class MyQuickSaleFragment : Fragment() {

    /**
     * Resolved lazily from Koin on first access and scoped to this fragment's own view model
     * store, so it lives as long as the fragment. It is unsynchronized, so the first access
     * belongs on the main thread.
     */
    val viewModel: StateViewModel by lazy(LazyThreadSafetyMode.NONE) {
        resolveViewModel(
            StateViewModel::class,
            viewModelStore,
            null,
            defaultViewModelCreationExtras,
            null,
            getKoinScope(),
            null
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposing when the view tree's lifecycle is destroyed frees the composition with the
            // fragment's view, even while the fragment itself stays on the back stack.
            setViewCompositionStrategy(DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                QuickSaleContent(fragment = this@MyQuickSaleFragment)

            }
        }
    }

    override fun onResume() {
        super.onResume()
        Clarity.resume()
        Clarity.setCurrentScreenName("快速出售")
    }
}

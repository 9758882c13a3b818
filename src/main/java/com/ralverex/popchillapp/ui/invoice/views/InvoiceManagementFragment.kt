/*
 * A fragment for the invoice management screen. It lazily resolves a StateViewModel2 through Koin
 * and renders InvoiceManagementContent in a ComposeView. On every resume it names the screen in
 * Clarity and launches LoadInvoicesCoroutine in the view model's scope, so the data reloads each
 * time the screen comes back into view. Screen controller calls bracket the view's lifetime.
 */
package com.ralverex.popchillapp.ui.invoice.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.microsoft.clarity.Clarity
import androidx.compose.ui.platform.ComposeView
import unnamed.InvoiceManagementContent
import unnamed.LoadInvoicesCoroutine
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.viewmodel.resolveViewModel
import unnamed.ScreenHostActivity
import unnamed.StateViewModel2
import androidx.compose.ui.platform.ViewCompositionStrategy

@OptIn(KoinInternalApi::class)
class InvoiceManagementFragment : Fragment() {

    /**
     * LazyThreadSafetyMode.NONE means the view model must first be read from one thread; it is
     * resolved in this fragment's viewModelStore, so the same instance survives configuration
     * changes.
     */
    val viewModel = lazy(LazyThreadSafetyMode.NONE) {
        val viewModelStore = this.viewModelStore
        val fragment: Fragment = this
        val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
        resolveViewModel(StateViewModel2::class, viewModelStore, null, defaultViewModelCreationExtras, null, fragment.getKoinScope(), null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                InvoiceManagementContent(this@InvoiceManagementFragment)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? ScreenHostActivity)?.let { shell ->
            shell.getScreenController()?.let { controller ->
                controller.onScreenShown()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        Clarity.resume()
        Clarity.setCurrentScreenName(
            "發票管理"
        )
        val invoiceViewModel = viewModel.value
        // The load runs in viewModelScope, so it is cancelled only when the view model is cleared,
        // not when this fragment pauses.
        invoiceViewModel.viewModelScope.launch(block = LoadInvoicesCoroutine(invoiceViewModel))
    }

    /**
     * Pairs with onScreenShown and is skipped when there is no ScreenHostActivity controller.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        (activity as? ScreenHostActivity)?.let { shell ->
            shell.getScreenController()?.let { controller ->
                controller.onScreenHidden()
            }
        }
    }

}

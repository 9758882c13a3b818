package com.ralverex.popchillapp.ui.invoice.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.microsoft.clarity.Clarity
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.platform.ComposeView
import unnamed.CoroutineLauncher
import unnamed.LazyFactory
import unnamed.LazyMode
import unnamed.LoadInvoicesCoroutine
import unnamed.ScopeProvider
import unnamed.ScreenContentLambda9
import unnamed.ScreenHostActivity
import unnamed.StateViewModel2
import androidx.compose.ui.platform.ViewCompositionStrategy
import unnamed.ViewModelResolver
import unnamed.ViewModelScopes

class InvoiceManagementFragment : Fragment() {

    /**
     * Resolved on first access from this fragment's own viewModelStore and scope, so every access
     * within the fragment gets the same instance.
     */
    val viewModel = LazyFactory.createLazy(LazyMode.NONE) {
        val viewModelStore = this.viewModelStore
        val fragment: Fragment = this
        val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
        val scope = ScopeProvider.scopeOf(fragment)
        ViewModelResolver.resolve(StateViewModel2::class, viewModelStore, defaultViewModelCreationExtras, scope, null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The compose content receives this fragment and reads the same view model through it.
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDestroy)
            setContent(
                ComposableLambda(
                    2091849017,
                    true,
                    ScreenContentLambda9(this@InvoiceManagementFragment, 0)
                )
            )
        }
    }

    /**
     * onScreenShown here pairs with onScreenHidden in onDestroyView; both are skipped when there
     * is no ScreenHostActivity or controller.
     */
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
        // Invoices load again on every resume, so the list refreshes when the user comes back from
        // a personal, company or donation form.
        val value = viewModel.value as StateViewModel2
        // The load runs in the view model's scope, not in a scope tied to this view.
        CoroutineLauncher.startAsyncWithDefaults(
            ViewModelScopes.scopeOf(value),
            null,
            null,
            LoadInvoicesCoroutine(value, null),
            3
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (activity as? ScreenHostActivity)?.let { shell ->
            shell.getScreenController()?.let { controller ->
                controller.onScreenHidden()
            }
        }
    }

}

/*
 * Hosts a Compose debug screen and passes a domain chosen elsewhere into its view model. The view
 * model is resolved from Koin on first access and scoped to this fragment. Once the view exists, a
 * saved-state observer copies each selected Domain into the view model's apiDomain.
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
import androidx.navigation.fragment.findNavController
import com.ralverex.popchillapp.data.models.app.Domain
import unnamed.DebugToolContent
import unnamed.DebugToolViewModel

@OptIn(KoinInternalApi::class)
class DebugToolFragment : Fragment() {

    /**
     * LazyThreadSafetyMode.NONE skips synchronization, so the first access must happen on a single
     * thread, normally the main thread.
     */
    val viewModel: DebugToolViewModel by lazy(LazyThreadSafetyMode.NONE) {
        resolveViewModel(
            DebugToolViewModel::class,
            viewModelStore,
            null,
            defaultViewModelCreationExtras,
            null,
            getKoinScope(),
            null
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                DebugToolContent(fragment = this@DebugToolFragment, composeView = this)

            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        findNavController().apply {
            // If there is no current back stack entry, nothing is observed. The key must match the
            // writer's key exactly, including the space, and the observer is tied to the view
            // lifecycle.
            currentBackStackEntry?.savedStateHandle
                ?.getLiveData<Domain>("select domain")
                ?.observe(viewLifecycleOwner, ::onSelectOtherDomain)
        }
    }

    private fun onSelectOtherDomain(domain: Domain) {
        viewModel.apiDomain.value = domain
    }
}

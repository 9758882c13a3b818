/*
 * Prepares SearchProductsComposeViewModel from navigation arguments inside a themed ComposeView.
 * Trends are loaded for the user only on the first load or when the user id changes, and any
 * earlier load job is cancelled first. The previous search term is copied into the view model on
 * every view creation.
 */
package com.ralverex.popchillapp.ui.search.products.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.AppLogger
import unnamed.BaseScreenFragment
import unnamed.SearchProductsComposeFragmentArgs
import unnamed.SearchProductsComposeViewModel

class SearchProductsComposeFragment : BaseScreenFragment("SearchProductsCompose") {
    private val viewModel: SearchProductsComposeViewModel by viewModel()

    private val navArgs: SearchProductsComposeFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ralverexAppTheme {
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val userId = if (navArgs.userId != NO_USER_ID) navArgs.userId else null

        // only initialize if nothing was loaded yet or the user id changed
        (!viewModel.loaded || viewModel.userIdState.value != userId).also {
            viewModel.userIdState.value = userId

            if (it) {
                viewModel.loaded = true
                // Cancelling the earlier job keeps a load for an old user from running alongside
                // the new one. The job lives in viewModelScope, so it survives when the view is
                // recreated.
                viewModel.job?.cancel()
                viewModel.job = viewModel.viewModelScope.launch {
                    viewModel.loadTrends(userId)
                }
            }
        }

        viewModel.prevSearchedTermState.value = navArgs.prevSearchedTerm.takeIf {
            it.isNotEmpty()
        } ?: ""

        AppLogger.log("SearchProductsComposeFragment initialized with userId: $userId, prevSearchedTerm: ${navArgs.prevSearchedTerm}")
    }

    companion object {
        /**
         * A userId nav arg of -1 means no user and maps to null.
         */
        private const val NO_USER_ID = -1
    }
}

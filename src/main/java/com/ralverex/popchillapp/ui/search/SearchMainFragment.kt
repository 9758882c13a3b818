/*
 * Runs the search screen as Compose content inside a fragment, passing the fragment itself to
 * SearchMainContent. On view creation, a search term from the navigation arguments seeds the view
 * model once. Navigation events from the view model's searchEventsFlow are collected while the
 * view is started. Each event leads to hide() followed by a move to product results, a deep link,
 * a brand page or a user page.
 */
package com.ralverex.popchillapp.ui.search

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.microsoft.clarity.Clarity
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.ActionToSearchProductResults
import unnamed.BaseScreenFragment
import unnamed.NavigationEvent
import unnamed.ProductDetailFragmentDirections
import unnamed.SearchMainComposeViewModel
import unnamed.SearchMainContent
import unnamed.SearchMainFragmentArgs
import unnamed.hide
import unnamed.navigateSafely

class SearchMainFragment : BaseScreenFragment("SearchMainCompose") {

    internal val viewModel: SearchMainComposeViewModel by viewModel()
    private val args: SearchMainFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        return ComposeView(requireContext()).apply {
            // The composition is disposed with the fragment's view tree lifecycle, so it is torn
            // down when the view is destroyed even if the fragment stays on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                SearchMainContent(this@SearchMainFragment)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Clarity recording resumes and the screen name is set again on every resume.
        Clarity.resume()
        Clarity.setCurrentScreenName("搜尋頁")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        args.term?.let {
            // The view model outlives the view, so isSearching stops the argument from being
            // reapplied when the view is recreated. compareAndSet(null, it) writes the term only
            // if no query is set yet, which keeps an existing query.
            if (it.isNotEmpty() && !viewModel.isSearching) {
                viewModel.isSearching = true
                viewModel.searchQuery.compareAndSet(null, it)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only between start and stop and restarts on each start, so
            // navigation is not attempted while the view is in the background.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.searchEventsFlow.collect { event ->
                    when (event) {
                        is NavigationEvent.NavigateToProductResults -> {
                            hide()
                            findNavController().navigateSafely(ActionToSearchProductResults(event.term))
                        }
                        is NavigationEvent.NavigateToDeepLink -> {
                            hide()
                            // The link string is parsed into a Uri and matched against the deep
                            // links declared in the navigation graph.
                            findNavController().navigate(Uri.parse(event.link))
                        }
                        is NavigationEvent.NavigateToBrand -> {
                            hide()
                            // A brand is opened through the category detail arguments, with type
                            // "brand" and the brand id passed as categoryId.
                            findNavController().navigateSafely(
                                ProductDetailFragmentDirections.actionToBrandDetailFragment(type = "brand", categoryId = event.brandId)
                            )
                        }
                        is NavigationEvent.NavigateToUser -> {
                            hide()
                            findNavController().navigateSafely(ProductDetailFragmentDirections.actionToPeopleDetailFragment(username = event.username))
                        }
                    }
                }
            }
        }
    }
}

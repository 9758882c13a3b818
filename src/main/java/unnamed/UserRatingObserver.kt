/*
 * Updates the rating screen when a ratings list arrives. The adapters, scroll listener and
 * load-state collection are set up once, and the selection is reset on every qualifying call.
 */
package unnamed

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import com.ralverex.popchillapp.ui.user.views.UserRatingFragment
import kotlin.Unit

class UserRatingObserver(
    private val fragment: UserRatingFragment,
    private val viewModel: SellerRatingViewModel
): Function1<List<*>?, Unit> {
    override fun invoke(ratings: List<*>?) {
        // Only a list of exactly two items continues; null, one or three items return before the
        // progress indicator is hidden.
        if (ratings?.size != 2) return
        with(fragment.binding) {
            progressIndicator.visibility = View.GONE
        }
        if (!fragment.initialized) {
            // ratingStat must already hold a value here, or the !! throws.
            val ratingStat = viewModel.ratingStat.value!!.ratingInfo
            fragment.items.add(RatingHeaderItem(ratingInfo = ratingStat))
            fragment.concatAdapter = ConcatAdapter(fragment.config, fragment.items)
            fragment.concatAdapter.addAdapter(fragment.adapter!!)
            fragment.binding.recyclerView.apply {
                adapter = fragment.concatAdapter
                val pagingReviewAdapter = fragment.adapter!!
                val pagingState = fragment.viewModel.state
                val pagingAccept = fragment.viewModel.repository!!
                val networkConnectivityChecker = NetworkConnectivityChecker(fragment.requireContext())
                addOnScrollListener(UserRatingScrollListener(
                    pagingAccept,
                    fragment
                ))
                // distinctUntilChanged keeps repeated equal paging states from reaching the
                // collector.
                val loadStates = PagingStateFlow(pagingState).distinctUntilChanged()
                fragment.viewLifecycleOwner.lifecycleScope.launch(
                    block = PagingLoadStateCollector(loadStates, networkConnectivityChecker, pagingReviewAdapter, fragment)
                )
            }
        }
        viewModel.selectedItems = arrayListOf()
        // Because this is set last, the setup above runs only on the first qualifying call while
        // the flag stays true.
        fragment.initialized = true
    }
}

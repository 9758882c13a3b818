package unnamed

import android.view.View
import androidx.recyclerview.widget.ConcatAdapter
import com.ralverex.popchillapp.data.models.order.details.RatingStatResponse
import com.ralverex.popchillapp.ui.user.views.UserRatingFragment
import kotlin.Unit

class UserRatingObserver(
    private val fragment: UserRatingFragment,
    private val viewModel: SellerRatingViewModel
): Function1<List<*>?, Unit> {
    override fun invoke(ratings: List<*>?) {
        // Nothing happens until the list holds exactly two entries; a null list also returns
        // early.
        if (ratings?.size != 2) return
        with(fragment.binding) {
            progressIndicator.visibility = View.GONE
        }
        // The adapters and listeners are wired only once; initialized is set at the end so later
        // updates skip this block.
        if (!fragment.initialized) {
            // ratingStat must already hold a value here; the !! throws otherwise.
            val ratingStat = (viewModel.ratingStat.d()!! as RatingStatResponse).ratingInfo
            fragment.items.add(RatingHeaderItem(ratingInfo = ratingStat))
            fragment.concatAdapter = ConcatAdapter(fragment.config, fragment.items)
            // The header items are added before the reviews, so the header stays above the paged
            // list.
            fragment.concatAdapter.addAdapter(fragment.pagingReviewAdapter)
            fragment.binding.recyclerView.apply {
                adapter = fragment.concatAdapter
                val pagingReviewAdapter = fragment.pagingReviewAdapter
                val pagingState = fragment.viewModel.state
                val pagingAccept = fragment.viewModel.accept
                val networkConnectivityChecker = NetworkConnectivityChecker(fragment.requireContext())
                addOnScrollListener(UserRatingScrollListener(
                    pagingAccept,
                    fragment
                ))
                val loadStates = n3.g(PagingStateFlow(pagingState))
                cp1.c(
                    zd6.c(fragment),
                    null,
                    null,
                    PagingLoadStateCollector(loadStates, networkConnectivityChecker, pagingReviewAdapter, fragment, null),
                    3
                )
            }
        }
        // selectedItems is reset on every complete update, not only the first.
        viewModel.selectedItems = mutableListOf<Any?>() as ArrayList<Any?>
        fragment.initialized = true
    }
}

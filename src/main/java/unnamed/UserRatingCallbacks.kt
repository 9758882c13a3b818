package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.order.details.RatingStatResponse
import com.ralverex.popchillapp.data.models.product.RatingInfo
import com.ralverex.popchillapp.data.models.user.UserReview
import com.ralverex.popchillapp.ui.user.views.UserRatingFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest

/** What a rating row does when its buyer or its product is tapped. */
class UserReviewItemEvents {
    class Listener(val onClick: (UserReview) -> Unit)
}

/** A tapped rating opens its buyer's closet. */
class ReviewClickCallback(private val fragment: UserRatingFragment) : (UserReview) -> Unit {
    override fun invoke(review: UserReview) =
        fragment.findNavController().navigate(R.id.profile_page_fragment, bundleOf("userIdSeller" to review.buyerUserId))
}

/** A rating row's buyer name or product: tells the listener which rating. */
class BuyerNameClickHandler(private val listener: UserReviewItemEvents.Listener, private val review: UserReview) : View.OnClickListener {
    override fun onClick(view: View) = listener.onClick(review)
}

/** The ratings list's first row: the seller's mean rating and how many ratings it is of. */
class RatingHeaderItem(private val ratingInfo: RatingInfo) : RecyclerView.Adapter<RatingHeaderItem.ViewHolder>() {
    class ViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun getItemCount() = 1

    // The list shares view types between its adapters; the reviews' rows are type 0.
    override fun getItemViewType(position: Int) = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(TextView(parent.context).apply { setPadding(24, 24, 24, 24) })

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.text.text = holder.text.context.getString(R.string.closet_rating, ratingInfo.avg, ratingInfo.total)
    }
}

/** Loads the seller's rating figures for the list's header; the list shows once they and the ratings are in. */
class ReviewReportJob(private val viewModel: SellerRatingViewModel, private val fragment: UserRatingFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (val stat = viewModel.sellerRepository.getSellerRatingStat(fragment.args.userId)) {
            is Result.Success -> viewModel.ratingStat.value = stat.data as RatingStatResponse
            is Result.Failure -> return viewModel.showError(stat.error, stat.message)
        }
        viewModel.selectedItems.add(true)
        viewModel.starFilters.value = viewModel.selectedItems.map { it as Boolean }
    }
}

/** The state of the ratings' newest load: follows each state flow that [states] holds in turn. */
@OptIn(ExperimentalCoroutinesApi::class)
class PagingStateFlow(states: Flow<Flow<UserReviewHolder>?>) : Flow<UserReviewHolder> by (states.filterNotNull().flatMapLatest { it })

/** Pages each loaded state's ratings into the list, and shows the empty note when a load gives none. */
class PagingLoadStateCollector(
    private val states: Flow<UserReviewHolder>,
    network: NetworkConnectivityChecker,
    private val adapter: UserReviewAdapter,
    private val fragment: UserRatingFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        adapter.addLoadStateListener(RatingVisibilityHandler(adapter, fragment)::invoke)
        // Before its first page a load has no ratings to show, and the note waits for that page.
        states.collectLatest { if (it is PagingSuccessState) adapter.submitData(it.reviews) }
    }
}

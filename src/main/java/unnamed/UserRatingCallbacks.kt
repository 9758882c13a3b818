package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.order.details.RatingStatResponse
import com.ralverex.popchillapp.data.models.product.RatingInfo
import com.ralverex.popchillapp.data.models.user.UserReview
import com.ralverex.popchillapp.ui.user.views.UserRatingFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/** What a rating row does when its buyer or its product is tapped. */
class UserReviewItemEvents {
    class Listener(val onClick: (UserReview) -> Unit)
}

/** A tapped rating opens its buyer's closet. */
class ReviewClickCallback(private val fragment: UserRatingFragment) : (UserReview) -> Unit {
    override fun invoke(review: UserReview) =
        fragment.findNavController().navigate(R.id.profile_page_fragment, bundleOf("userIdSeller" to review.buyerUserId))
}

/** A rating row's buyer name: tells the listener which rating. */
class BuyerNameClickHandler(private val listener: UserReviewItemEvents.Listener, private val review: UserReview) : View.OnClickListener {
    override fun onClick(view: View) = listener.onClick(review)
}

/** A rating row's product: tells the listener which rating. */
class ReviewClickHandler(private val listener: UserReviewItemEvents.Listener, private val review: UserReview) : View.OnClickListener {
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

/** Follows the list's loads: the refresh spinner while a load runs, the empty note when a load gave no ratings. */
class ReviewReportJob(private val viewModel: SellerRatingViewModel, private val fragment: UserRatingFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.adapter!!.loadStateFlow.collect { states ->
            viewModel.isLoading5.value = states.refresh is LoadState.Loading
            fragment.binding.emptyContainer.visibility =
                if (states.refresh is LoadState.NotLoading && fragment.adapter!!.itemCount == 0) View.VISIBLE else View.GONE
        }
    }
}

/** Loads the seller's rating figures, then pages their ratings into the list; the list shows once both are in. */
class UserRatingRefreshCoroutine(private val fragment: UserRatingFragment, private val sellerId: Long) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.viewModel
        when (val stat = viewModel.sellerRepository.getSellerRatingStat(sellerId)) {
            is Result.Success -> viewModel.ratingStat.value = stat.data as RatingStatResponse
            is Result.Failure -> return viewModel.showError(stat.error, stat.message)
        }
        val stream = SellerRatingViewModel.collectSellerRatingStream(viewModel, sellerId)
        viewModel.starFilters.value = listOf(true, true)
        stream.collectLatest { fragment.adapter?.submitData(it) }
    }
}

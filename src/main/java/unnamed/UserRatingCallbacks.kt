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

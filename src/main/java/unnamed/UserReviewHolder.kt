package unnamed

import androidx.paging.PagingData
import com.ralverex.popchillapp.data.models.user.UserReview

/**
 * Every subtype carries a paging flow factory of user reviews.
 */
sealed class UserReviewHolder(val reviews: PagingData<UserReview>) {
    /** Before the first page: no reviews. */
    object Initial : UserReviewHolder(PagingData.empty())
}

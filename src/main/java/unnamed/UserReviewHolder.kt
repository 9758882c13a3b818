package unnamed

import com.ralverex.popchillapp.data.models.user.UserReview

/**
 * Every subtype carries a paging flow factory of user reviews.
 */
sealed class UserReviewHolder(val reviews: PagingFlowFactory<UserReview>)

package unnamed

import android.view.View
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.user.UserReview

/**
 * Binding of item_user_review, one rating of a seller: the buyer (avatar and name), when, the
 * stars, the rated product (photo and title) and the buyer's badges.
 */
class UserReviewBinding(root: View) : UserReviewViewHolder(
    null, root, root.findViewById(R.id.review_avatar), root.findViewById(R.id.review_photo), root.findViewById(R.id.review_rating),
    root.findViewById(R.id.review_badges), root.findViewById(R.id.review_buyer_name), root.findViewById(R.id.review_date),
    root.findViewById(R.id.review_product)
) {
    override fun bind(e: UserReview) {
        review = e
        loadRoundedImage(avatarView, e.buyerImage)
        loadImage(photoView, e.productImage)
        ratingBar.rating = e.rating.toFloat()
        userNameText.text = e.buyerUserName
        dateText.text = e.ratedAt
        contentText.text = e.productTitle
    }

    override fun executeBindings() = Unit
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
    override fun setVariable(variableId: Int, value: Any?) = false
    override fun hasPendingBindings() = false
    override fun invalidateAll() = Unit
}

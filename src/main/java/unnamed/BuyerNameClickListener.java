/*
 * Click listener that hands the review's buyer user name to the holder's onBuyerClick callback.
 */
package unnamed;

import android.view.View;

import com.ralverex.popchillapp.data.models.user.UserReview;

public final class BuyerNameClickListener implements View.OnClickListener {
    public final UserReviewAdapter.ViewHolder holder;
    public final UserReview review;

    public BuyerNameClickListener(UserReviewAdapter.ViewHolder holder, UserReview userReview) {
        this.holder = holder;
        this.review = userReview;
    }

    @Override
    public final void onClick(View view) {
        String buyerUserName = this.review.getBuyerUserName();
        UserReviewAdapter.ViewHolder viewHolder = this.holder;
        // Both getClass() calls act as null checks: a null holder or buyer name throws
        // NullPointerException before the callback runs.
        viewHolder.getClass();
        buyerUserName.getClass();
        viewHolder.onBuyerClick.invoke(buyerUserName);
    }
}

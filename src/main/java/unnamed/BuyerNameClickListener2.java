/*
 * On a click, reads the buyer user name from the captured review and passes it to the holder's
 * onBuyerNameClick function. The two getClass calls throw a NullPointerException before that call
 * if the holder or the name is null.
 */
package unnamed;

import android.view.View;

import com.ralverex.popchillapp.data.models.user.UserReview;

// Passes the review's buyer user name to the view holder's callback.
public final class BuyerNameClickListener2 implements View.OnClickListener {
    public final ReviewListAdapter.ReviewViewHolder callback;
    public final UserReview review;

    public BuyerNameClickListener2(final ReviewListAdapter.ReviewViewHolder holder, final UserReview review) {
        this.callback = holder;
        this.review = review;
    }

    @Override
    public final void onClick(View view) {
        // The name is read on each click, not when the listener is built.
        final String buyerUserName = this.review.getBuyerUserName();
        final ReviewListAdapter.ReviewViewHolder holder = this.callback;
        holder.getClass();
        buyerUserName.getClass();
        holder.onBuyerNameClick.invoke(buyerUserName);
    }
}

/*
 * Data binding for a user review row that copies a UserReview into avatar, photo, title, rating
 * and text views. bind stores the review and marks bit 1 dirty. r marks bit 2 for a full refresh.
 * k clears the flags under the lock and applies the values when either bit is set. Dirty flags are
 * guarded by synchronized (this), while the view updates run outside the lock.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.ralverex.popchillapp.data.models.user.UserReview;

import per.wsj.library.AndRatingBar;

public final class ReviewItemBindingImpl
extends UserReviewViewHolder {
    /**
     * Maps view ids without binding expressions to their slots, 8 and 9, in the bound-view array.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    public long dirtyFlags;
    public final TextView productTitleView;

    static {
        viewIdToIndex.put(2131363627, 8);
        viewIdToIndex.put(2131364447, 9);
    }

    public ReviewItemBindingImpl(px4 component, View root) {
        // Gathers ten views from the root into an array that the private constructor unpacks by
        // index.
        this(component, root, ViewDataBinding.t(component, root, 10, null, viewIdToIndex));
    }

    private ReviewItemBindingImpl(px4 component, View root, Object[] objects) {
        super(component, root, (ShapeableImageView)objects[1], (ShapeableImageView)objects[6], (AndRatingBar)objects[4], (RecyclerView)objects[8], (TextView)objects[2], (TextView)objects[3], (TextView)objects[5]);
        ConstraintLayout layout = (ConstraintLayout)objects[9];
        // Every flag is set first, and r then narrows the flags to 2 and schedules the first
        // binding.
        this.dirtyFlags = -1L;
        this.avatarView.setTag(null);
        this.photoView.setTag(null);
        ((ConstraintLayout)objects[0]).setTag(null);
        this.productTitleView = (TextView)objects[7];
        this.productTitleView.setTag(null);
        this.ratingBar.setTag(null);
        this.userNameText.setTag(null);
        this.dateText.setTag(null);
        this.contentText.setTag(null);
        this.A(root);
        this.r();
    }

    @Override
    public final void bind(UserReview userReview) {
        this.review = userReview;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // Notifies listeners of property id 133 before w schedules the rebinding.
        this.j(133);
        this.w();
    }

    @Override
    public final void k() {
        long l;
        synchronized (this) {
            // The flags are read and reset together under the lock, so a bind arriving during the
            // update marks new work instead of being lost.
            l = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        UserReview userReview = this.review;
        // The mask 3 covers both the review bit from bind and the refresh bit from r; with a null
        // review every view is given null or zero.
        long l2 = l & 3L;
        String ratedAt;
        String buyerImage;
        int rating;
        String buyerUserName;
        String productImage;
        String productTitle;
        if (l2 != 0L && userReview != null) {
            ratedAt = userReview.getRatedAt();
            buyerImage = userReview.getBuyerImage();
            rating = userReview.getRating();
            buyerUserName = userReview.getBuyerUserName();
            productImage = userReview.getProductImage();
            productTitle = userReview.getProductTitle();
        } else {
            ratedAt = null;
            rating = 0;
            buyerImage = null;
            productTitle = null;
            buyerUserName = null;
            productImage = null;
        }
        if (l2 != 0L) {
            TextViews.loadRoundedImage(this.avatarView, buyerImage);
            TextViews.loadImage(this.photoView, productImage);
            TextViewBindingAdapter.b(this.productTitleView, productTitle);
            AndRatingBar ratingBar = this.ratingBar;
            float f = rating;
            // The rating is set only when it differs, which avoids redundant updates to the bar.
            if (ratingBar.getRating() != f) {
                ratingBar.setRating(f);
            }
            TextViews.setInitialText(this.userNameText, buyerImage, buyerUserName);
            TextViewBindingAdapter.b(this.dateText, buyerUserName);
            TextViewBindingAdapter.b(this.contentText, ratedAt);
        }
    }

    @Override
    public final boolean p() {
        synchronized (this) {
            boolean bl = this.dirtyFlags != 0L;
            return bl;
        }
    }

    @Override
    public final void r() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.w();
    }

    @Override
    public final boolean u(int n, int n2, Object object) {
        // Returns false because no observed field changes are handled.
        return false;
    }
}

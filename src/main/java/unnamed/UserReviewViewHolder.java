/*
 * Abstract binding for a user review row. It holds the avatar, photo, rating bar and replies list,
 * the name, date and content texts, and the review field. Subclasses implement bind to put a
 * review into these views.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.ralverex.popchillapp.data.models.user.UserReview;

import per.wsj.library.AndRatingBar;

public abstract class UserReviewViewHolder extends BaseViewHolder2 {
	public static final int DEFAULT_FLAGS = 0;
	public final ShapeableImageView avatarView;
	public final TextView contentText;
	public final TextView dateText;
	public final ShapeableImageView photoView;
	public final AndRatingBar ratingBar;
	public final RecyclerView repliesList;
	public final TextView userNameText;
	public UserReview review;

	public UserReviewViewHolder(final DataBindingComponent bindingComponent,
			final View root, final ShapeableImageView avatarView,
			final ShapeableImageView photoView, final AndRatingBar ratingBar,
			final RecyclerView repliesList, final TextView userNameText, final TextView dateText,
			final TextView contentText) {
		// DEFAULT_FLAGS passes zero to the base constructor.
		super(root, UserReviewViewHolder.DEFAULT_FLAGS, bindingComponent);
		this.avatarView = avatarView;
		this.photoView = photoView;
		this.ratingBar = ratingBar;
		this.repliesList = repliesList;
		this.userNameText = userNameText;
		this.dateText = dateText;
		this.contentText = contentText;
	}

	public abstract void bind(UserReview e);
}

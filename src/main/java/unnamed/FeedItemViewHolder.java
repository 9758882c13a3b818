/*
 * Abstract base for a feed item holder that keeps direct references to the views of one item
 * layout and leaves filling them to subclasses. The constructor passes the root view and binding
 * component to BaseViewHolder2 and stores every view it is given in a final field. Seven mutable
 * fields hold the item's data. Seven abstract bind methods, one for each of those field types, are
 * where subclasses put that data into the views.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.ralverex.popchillapp.data.models.UserData;
import com.ralverex.popchillapp.data.models.feed.Body;
import com.ralverex.popchillapp.data.models.feed.Footer;
import com.ralverex.popchillapp.data.models.feed.Header;

import java.util.Date;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public abstract class FeedItemViewHolder extends BaseViewHolder2 {

    //region VARIABLES

    public static final int DEFAULT_STATE = 0;

    /**
     * Nothing in this class assigns these data fields, so each one stays null after construction
     * until other code writes it.
     */
    public Header header;
    public Body body;
    public Footer footer;
    public UserData userData;
    public Date publishedDate;
    public FeedItemState.Holder stateHolder;
    public FeedItemEvents eventHolder;
    /**
     * View references are final and set only in the constructor, so a holder always points at the
     * views it was created with.
     */
    public final ImageButton shareButton;
    public final ImageButton commentButton;
    public final ImageButton likeButton;
    public final ImageButton saveButton;
    public final View divider;
    /**
     * Because this is a ConstraintLayout Group, a visibility change on it applies to every view it
     * references.
     */
    public final Group contentGroup;
    public final ShapeableImageView avatarImage;
    public final ImageView badgeImage;
    public final ShapeableImageView thumbnailImage;
    public final FrameLayout mediaContainer;
    public final LottieAnimationView reactionAnimation;
    public final ScrollingPagerIndicator pageIndicator;
    public final ViewPager2 mediaPager;
    public final TextView nameText;
    public final TextView usernameText;
    public final TextView timeText;
    public final TextView captionText;
    public final TextView likesCountText;
    public final TextView commentsCountText;
    public final TextView sharesCountText;
    public final TextView hashtagText;
    public final TextView locationText;
    public final TextView dateText;
    public final TextView statusText;
    public final TextView detailText;
    public final TextView actionText;
    public final TextView countText;
    public final TextView labelText;
    public final View bottomDivider;

    //endregion

    //region CONSTRUCTORS

    public FeedItemViewHolder(px4 bindingComponent, View root, ImageButton shareButton, ImageButton commentButton,
            ImageButton likeButton, ImageButton saveButton, View divider, Group contentGroup,
            ShapeableImageView avatarImage, ImageView badgeImage, ShapeableImageView thumbnailImage,
            FrameLayout mediaContainer, LottieAnimationView reactionAnimation, ScrollingPagerIndicator pageIndicator,
            ViewPager2 mediaPager, TextView nameText, TextView usernameText, TextView timeText, TextView captionText,
            TextView likesCountText, TextView commentsCountText, TextView sharesCountText, TextView hashtagText,
            TextView locationText, TextView dateText, TextView statusText, TextView detailText, TextView actionText,
            TextView countText, TextView labelText, View bottomDivider) {
        // Passes the root view and binding component up, with a constant 0 as the middle argument.
        super(root, 0, bindingComponent);
        // Many parameters share a type, the TextView ones above all, so swapping two arguments at
        // a call site still compiles but stores the wrong view in a field.
        this.shareButton = shareButton;
        this.commentButton = commentButton;
        this.likeButton = likeButton;
        this.saveButton = saveButton;
        this.divider = divider;
        this.contentGroup = contentGroup;
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.thumbnailImage = thumbnailImage;
        this.mediaContainer = mediaContainer;
        this.reactionAnimation = reactionAnimation;
        this.pageIndicator = pageIndicator;
        this.mediaPager = mediaPager;
        this.nameText = nameText;
        this.usernameText = usernameText;
        this.timeText = timeText;
        this.captionText = captionText;
        this.likesCountText = likesCountText;
        this.commentsCountText = commentsCountText;
        this.sharesCountText = sharesCountText;
        this.hashtagText = hashtagText;
        this.locationText = locationText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.detailText = detailText;
        this.actionText = actionText;
        this.countText = countText;
        this.labelText = labelText;
        this.bottomDivider = bottomDivider;
    }

    //endregion

    //region ABSTRACT METHODS

    public abstract void bindUser(UserData userData);
    /**
     * Each bind method takes one value of the same type as one of the data fields above; which
     * views it updates, and whether it stores the value, is up to the subclass.
     */
    public abstract void bindHeader(Header header);
    public abstract void bindBody(Body body);
    public abstract void bindFooter(Footer footer);
    public abstract void bindState(FeedItemState.Holder stateHolder);
    public abstract void bindEvents(FeedItemEvents eventHolder);
    public abstract void bindDate(Date publishedDate);

    //endregion

}

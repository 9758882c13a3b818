package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.ralverex.popchillapp.ui.common.widgets.ReadMoreTextView;

public abstract class ProfileDetailsViewHolder extends BaseViewHolder2 {
    public String title;
    public String subtitle;
    public String description;
    public Boolean visible;
    public String imageUrl;
    public String label;
    public String hint;
    public Boolean enabled;
    public Boolean selected;
    public Integer count;
    public Integer rating;
    public static final int DEFAULT_FLAG = 0;
    public final ShapeableImageView avatarImage;

    public ProfileDetailsViewHolder(DataBindingComponent bindingComponent, View root, View headerView,
                                    View visibleView, View hintView, View descriptionView, View statusView, ImageView topImage,
                                    ShapeableImageView avatarImage, ImageView closeButton, ImageView coverView,
                                    ConstraintLayout contentLayout, ConstraintLayout imageLayout,
                                    LinearLayout layoutOverlay, MaterialToolbar toolbar,
                                    TextView label, TextView hintText, TextView titleText, TextView subtitleText,
                                    TextView primaryCountText, ReadMoreTextView descriptionRoot, TextView tilTextInput) {
        super(root, DEFAULT_FLAG, bindingComponent);
        this.headerView = headerView;
        this.avatarContainer = visibleView;
        this.actionContainer = hintView;
        this.dividerView = descriptionView;
        this.badgeView = statusView;
        this.coverImage = topImage;
        this.avatarImage = avatarImage;
        this.closeIcon = closeButton;
        this.menuIcon = coverView;
        this.contentLayout = contentLayout;
        this.footerLayout = imageLayout;
        this.actionRow = layoutOverlay;
        this.toolbar = toolbar;
        this.titleText = label;
        this.subtitleText = hintText;
        this.dateText = titleText;
        this.priceText = subtitleText;
        this.countText = primaryCountText;
        this.descriptionText = descriptionRoot;
        this.emptyText = tilTextInput;
    }

    public final View headerView;
    public final View avatarContainer;
    public final View actionContainer;
    public final View dividerView;
    public final View badgeView;
    public final ImageView coverImage;
    public final ImageView closeIcon;
    public final ImageView menuIcon;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout footerLayout;
    public final LinearLayout actionRow;
    public final MaterialToolbar toolbar;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView dateText;
    public final TextView priceText;
    public final TextView countText;
    public final ReadMoreTextView descriptionText;
    public final TextView emptyText;

    public abstract void setTitle(String title);

    public abstract void setSubtitle(String subtitle);

    public abstract void setDescription(String description);

    public abstract void setCount(Integer count);

    public abstract void setRating(Integer rating);

    public abstract void setVisible(Boolean visible);

    public abstract void setEnabled(Boolean enabled);

    public abstract void setSelected(Boolean selected);

    public abstract void setImageUrl(String imageUrl);

    public abstract void setLabel(String label);

    public abstract void setHint(String hint);
}

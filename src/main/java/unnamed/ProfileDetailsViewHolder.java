/*
 * Abstract data-binding class for a profile details layout. Its constructor takes the root view, a
 * binding component and each child view, hands root, DEFAULT_FLAG and the component to
 * BaseViewHolder2, and stores every child in a final field. The nullable fields hold bound
 * variables, and the abstract setters are how values for them reach a subclass.
 */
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
    /**
     * These bound variables start null and are never assigned in this class; only subclass setter
     * implementations can fill them. Boxed Boolean and Integer let each one stay null, which a
     * primitive field could not.
     */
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
    /**
     * Passed as the second argument of the BaseViewHolder2 constructor; it is the only value this
     * class supplies there besides the root view and the component.
     */
    public static final int DEFAULT_FLAG = 0;
    public final ShapeableImageView avatarImage;

    /**
     * Many parameters share a type (View, ImageView, TextView), so arguments given in the wrong
     * order still compile but put the wrong view into a field; callers must follow this exact
     * order.
     */
    public ProfileDetailsViewHolder(DataBindingComponent bindingComponent, View root, View headerView,
                                    View avatarContainer, View actionContainer, View dividerView, View badgeView, ImageView coverImage,
                                    ShapeableImageView avatarImage, ImageView closeIcon, ImageView menuIcon,
                                    ConstraintLayout contentLayout, ConstraintLayout footerLayout,
                                    LinearLayout actionRow, MaterialToolbar toolbar,
                                    TextView titleText, TextView subtitleText, TextView dateText, TextView priceText,
                                    TextView countText, ReadMoreTextView descriptionText, TextView emptyText) {
        // Java requires the super call first; every final view field is then assigned exactly once
        // below.
        super(root, DEFAULT_FLAG, bindingComponent);
        this.headerView = headerView;
        this.avatarContainer = avatarContainer;
        this.actionContainer = actionContainer;
        this.dividerView = dividerView;
        this.badgeView = badgeView;
        this.coverImage = coverImage;
        this.avatarImage = avatarImage;
        this.closeIcon = closeIcon;
        this.menuIcon = menuIcon;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.actionRow = actionRow;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.priceText = priceText;
        this.countText = countText;
        this.descriptionText = descriptionText;
        this.emptyText = emptyText;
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

    /**
     * Every setter takes a String or a boxed type, so callers can pass null.
     */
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

/*
 * Abstract data-binding holder for a user row that keeps references to its avatar, badge,
 * initials, status, display-name and username views. Subclasses implement the bind methods for the
 * position, the tier state and the user.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.imageview.ShapeableImageView;
import com.ralverex.popchillapp.data.models.profile.UserDisplay;

public abstract class UserDisplayViewHolder extends BaseViewHolder2 {
    public static final int TYPE_DEFAULT = 0;

    public final ShapeableImageView avatarImage;

    public final ImageView badgeImage;

    public final TextView initialsText;

    public final TextView statusButton;

    public final TextView displayNameText;

    public final TextView usernameText;
    /**
     * These fields hold the values for the bind methods below, and each one starts null.
     */
    public Integer position;
    public TierStates.TierState tierState;
    public UserDisplay user;

    public UserDisplayViewHolder(DataBindingComponent bindingComponent, View view, ImageView badgeImage, TextView displayNameText, TextView statusButton, TextView usernameText, TextView initialsText, ShapeableImageView avatarImage) {
        // The superclass receives the root view, the literal 0 and the binding component, while
        // the child views arrive as separate constructor arguments.
        super(view, 0, bindingComponent);
        this.displayNameText = displayNameText;
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.statusButton = statusButton;
        this.usernameText = usernameText;
        this.initialsText = initialsText;
    }

    public abstract void bindPosition(Integer num);

    public abstract void bindTierState(TierStates.TierState tierState);

    public abstract void bindUser(UserDisplay userDisplay);
}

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
    public Integer position;
    public TierStates.TierState tierState;
    public UserDisplay user;

    public UserDisplayViewHolder(DataBindingComponent bindingComponent, View view, ImageView imageView, TextView textView, TextView textView2, TextView textView3, TextView textView4, ShapeableImageView shapeableImageView) {
        super(view, 0, bindingComponent);
        this.displayNameText = textView;
        this.avatarImage = shapeableImageView;
        this.badgeImage = imageView;
        this.statusButton = textView2;
        this.usernameText = textView3;
        this.initialsText = textView4;
    }

    public abstract void bindPosition(Integer num);

    public abstract void bindTierState(TierStates.TierState tierState);

    public abstract void bindUser(UserDisplay userDisplay);
}

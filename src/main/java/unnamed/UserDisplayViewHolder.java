package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.ralverex.popchillapp.data.models.profile.UserDisplay;

public abstract class UserDisplayViewHolder extends BindingUtils {
    public static final int TYPE_DEFAULT = 0;

    public final ShapeableImageView avatarImage;

    public final ImageView badgeImage;

    public final TextView bioText;

    public final TextView followersText;

    public final TextView nameText;

    public final TextView postsText;
    public Integer position;
    public TierStates.TierState tierState;
    public UserDisplay user;

    public UserDisplayViewHolder(BindingComponent bindingComponent, View view, ImageView imageView, TextView textView, TextView textView2, TextView textView3, TextView textView4, ShapeableImageView shapeableImageView) {
        super(view, 0, bindingComponent);
        this.nameText = textView;
        this.avatarImage = shapeableImageView;
        this.badgeImage = imageView;
        this.followersText = textView2;
        this.postsText = textView3;
        this.bioText = textView4;
    }

    public abstract void bindPosition(Integer num);

    public abstract void bindTierState(TierStates.TierState tierState);

    public abstract void bindUser(UserDisplay userDisplay);
}

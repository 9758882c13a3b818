/*
 * Abstract view holder for a list row about a user, holding four ShapeableImageView and two
 * TextView references; subclasses decide how a ListItem and a NewUser are bound through bindItem
 * and bindUser.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.imageview.ShapeableImageView;
import com.ralverex.popchillapp.data.models.home.NewUser;

public abstract class UserItemViewHolder extends BaseViewHolder2 {
    public static final int DEFAULT_TYPE = 0;
    /**
     * Public and mutable; nothing here assigns item or user, so both stay null until other code
     * sets them.
     */
    public ListItem item;
    public NewUser user;

    @NonNull
    public final ShapeableImageView avatarView;
    @NonNull
    public final ShapeableImageView photoView;
    @NonNull
    public final ShapeableImageView thumbView;
    @NonNull
    public final ShapeableImageView mediaView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;


    public UserItemViewHolder(@NonNull DataBindingComponent component, @NonNull View view,
        @NonNull ShapeableImageView avatarView,
        @NonNull ShapeableImageView photoView,
        @NonNull ShapeableImageView thumbView,
        @NonNull ShapeableImageView mediaView,
        @NonNull TextView titleView,
        @NonNull TextView subtitleView) {
        // Passes 0 as the middle argument to BaseViewHolder2, the same value as DEFAULT_TYPE.
        super(view, 0, component);
        this.avatarView = avatarView;
        this.photoView = photoView;
        this.thumbView = thumbView;
        this.mediaView = mediaView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void bindItem(ListItem item);
    public abstract void bindUser(NewUser user);

}

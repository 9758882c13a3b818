/*
 * Holds the views of a data binding row layout and passes its two variables to abstract setters
 * that the concrete binding implements. setVariable maps id 130 to setUser and id 75 to
 * setUserClickHandler, and returns true only for those two ids.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.ralverex.popchillapp.data.models.search.RecentSearchedUser;

/**
 * Binding of a recently searched user's row: the avatar with its initial as fallback, a badge,
 * the display name, the username and a description. The user is data binding variable 130, the
 * click handler variable 75.
 */
public abstract class RecentSearchedUserBindingBase extends ViewDataBinding {
    public final ImageView badgeView;
    public final TextView avatarFallback;
    public final TextView descriptionText;
    public final TextView usernameText;
    public final TextView displayNameText;
    public final ShapeableImageView avatarImage;
    public RecentSearchedUser user;
    public UserClickHandler userClickHandler;

    public RecentSearchedUserBindingBase(DataBindingComponent bindingComponent, View view, ImageView badgeView,
            TextView avatarFallback, TextView descriptionText, TextView usernameText, TextView displayNameText,
            ShapeableImageView avatarImage) {
        // The 0 is the count of local observable fields: this binding registers none of its own.
        super(bindingComponent, view, 0);
        this.badgeView = badgeView;
        this.avatarFallback = avatarFallback;
        this.descriptionText = descriptionText;
        this.usernameText = usernameText;
        this.displayNameText = displayNameText;
        this.avatarImage = avatarImage;
    }

    public abstract void setUser(RecentSearchedUser user);

    public abstract void setUserClickHandler(UserClickHandler userClickHandler);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each matched id casts the value to its expected type, so a value of the wrong type
        // throws ClassCastException. An unknown id falls through and returns false, which tells
        // the caller the variable is not part of this layout.
        if (variableId == 130) {
            setUser((RecentSearchedUser) variable);
        } else if (variableId == 75) {
            setUserClickHandler((UserClickHandler) variable);
        } else {
            return false;
        }
        return true;
    }
}

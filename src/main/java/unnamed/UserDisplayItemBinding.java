/*
 * Data binding for one user row: avatar, badge, initials, display name, username and a status
 * button. bindUser, bindPosition and bindTierState store a value, set dirty bits 1, 2 and 4, and
 * request a rebind. executeBindings pushes the user's fields into the views when bit 1 or the
 * full-refresh bit 8 is set, and installs the two click listeners only on a full refresh. Clicks
 * carry source ID 1 from the root layout and 2 from the status button, and onClick routes them to
 * the tier state's item and follow callbacks.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.imageview.ShapeableImageView;
import com.ralverex.popchillapp.data.models.profile.UserDisplay;

public final class UserDisplayItemBinding extends UserDisplayViewHolder implements ClickListener.ClickHandler {
    /**
     * Source ID 2. It is installed on statusButton, and its clicks reach onFollowClick.
     */
    public final ClickListener avatarClickListener;
    /**
     * The constructor's invalidateAll replaces this starting value with 8.
     */
    public long dirtyFlags = -1;
    /**
     * Source ID 1. It is installed on the root layout, and its clicks reach onItemClick.
     */
    public final ClickListener rootClickListener;

    public final ConstraintLayout rootLayout;

    public UserDisplayItemBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings locates 7 views. Index 0 is the root layout, and indices 1 to 6 go to the
        // superclass.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, null, null));
    }

    private UserDisplayItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ImageView) bindings[4], (TextView) bindings[6], (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[3], (ShapeableImageView) bindings[1]);

        this.statusButton.setTag(null);
        this.avatarImage.setTag(null);
        this.badgeImage.setTag(null);

        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tags once mapBindings has used them to locate the views.
        this.rootLayout.setTag(null);

        this.initialsText.setTag(null);
        this.displayNameText.setTag(null);
        this.usernameText.setTag(null);

        setRootTag(view);

        rootClickListener = new ClickListener(this, 1);
        avatarClickListener = new ClickListener(this, 2);

        // The flags become 8, so the first pass installs both listeners and applies the user's
        // fields.
        invalidateAll();
    }

    @Override
    public void bindTierState(TierStates.TierState tierState) {
        this.tierState = tierState;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(74);
        requestRebind();
    }

    @Override
    public void bindPosition(Integer position) {
        this.position = position;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(89);
        requestRebind();
    }

    @Override
    public void bindUser(UserDisplay user) {
        this.user = user;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(130);
        requestRebind();
    }

    @Override
    public final void onClick(int position) {
        // The parameter is the click source ID, not an adapter position: 1 comes from the root
        // layout and 2 from the status button.
        if (position == 1) {
            UserDisplay user = this.user;
            TierStates.TierState state = this.tierState;
            // With no tier state the click is ignored; with a tier state, a null user throws
            // NullPointerException.
            if (state != null) {
                user.getClass();
                state.onItemClick.invoke(user);
            }
        } else if (position == 2) {
            UserDisplay user = this.user;
            Integer itemPosition = this.position;
            TierStates.TierState state = this.tierState;
            if (state != null) {
                // Both the stored position and the user must be non-null, or getClass throws
                // before the callback runs.
                itemPosition.getClass();
                user.getClass();
                state.onFollowClick.invoke(user, itemPosition);
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags under the lock keeps any bit set during binding for the
        // next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String badgeColor = null;
        String avatarUrl = null;
        String username = null;
        String dscp = null;
        boolean isViewer = false;
        boolean isFollowing = false;

        UserDisplay user = this.user;
        // With no user, every value stays null or false, so the views get null texts and false
        // flags.
        if (
            ((dirtyFlags & 0x9L) != 0L) &&
            user != null
        ) {
            badgeColor = user.getBadgeColor();
            isViewer = user.isViewer();
            avatarUrl = user.getAvatarUrl();
            username = user.getUsername();
            isFollowing = user.isFollowing();
            dscp = user.getDisplayName();
        }

        // Only a full refresh installs the listeners; the bind methods never reinstall them.
        if ((dirtyFlags & 0x8L) != 0L) {
            this.statusButton.setOnClickListener(this.avatarClickListener);
            this.rootLayout.setOnClickListener(this.rootClickListener);
        }

        // Runs after bindUser (bit 1) or invalidateAll (bit 8), e.g. flags 0x1 & 0x9 is nonzero.
        if ((dirtyFlags & 0x9L) != 0L) {
            // The badge gets the following and viewer flags, and the initials get both the avatar
            // URL and the username.
            TextViews.setStatusBadge(this.statusButton, isFollowing, isViewer);
            TextViews.loadRoundedImage(this.avatarImage, avatarUrl);
            TextViews.setIconTint(this.badgeImage, badgeColor);
            TextViews.setInitialText(this.initialsText, avatarUrl, username);
            this.displayNameText.setText(dscp);
            this.usernameText.setText(username);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including the initial -1.
            return (this.dirtyFlags != 0L);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 8 and drops pending bits 1, 2 and 4. Bit 8 reapplies everything bit 1
            // covers, and bits 2 and 4 drive no views.
            this.dirtyFlags = 0x8L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reports no handled field change, because the row observes no fields.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets nothing for any variable ID; values arrive only through the bind methods.
        return false;
    }
}

/*
 * Data-binding implementation for a recent-searched-user row. Setting the user or the click
 * handler sets a dirty bit and requests a rebind. executeBindings reads and clears those bits
 * under the lock, then pushes user fields into the avatar, badge, fallback initials and text
 * views. A full rebind also attaches the row click listener, which forwards the current user to
 * the current handler when clicked.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.imageview.ShapeableImageView;
import com.ralverex.popchillapp.data.models.search.RecentSearchedUser;

public final class RecentSearchedUserBinding extends RecentSearchedUserBindingBase implements ClickListener.ClickHandler {
    // Bit 1: user, bit 2: click handler, bit 4: full rebind.
    public long dirtyFlags = -1;
    /**
     * Root of the row, taken from binding slot 0; it receives the click listener.
     */
    public final ConstraintLayout rootLayout;
    /**
     * Built once in the constructor with source id 1; onClick ignores the id.
     */
    public final ClickListener clickListener;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, counts as pending.
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    public RecentSearchedUserBinding(DataBindingComponent dataBindingComponent, View view) {
        // The 7 slots cover the root (slot 0) plus the six child views passed to the base
        // constructor.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 7, null, null));
    }

    private RecentSearchedUserBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (ImageView) bindings[4], (TextView) bindings[2], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[3], (ShapeableImageView) bindings[1]);
        // Tags are cleared once the views have been mapped into fields.
        this.avatarImage.setTag(null);
        this.badgeView.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.avatarFallback.setTag(null);
        this.descriptionText.setTag(null);
        this.displayNameText.setTag(null);
        this.usernameText.setTag(null);
        setRootTag(view);
        // Created before invalidateAll, because the first full bind attaches it to the root.
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR, so the initial -1 is replaced by the full-rebind bit alone.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        String avatarUrl;
        String badgeColor;
        String username;
        String displayName;
        String description;
        synchronized (this) {
            // Bits are read and cleared under the lock, so a setter that runs during binding marks
            // a fresh pass instead of being lost.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RecentSearchedUser recentSearchedUser = this.user;
        int descriptionVisibility = View.VISIBLE;
        // Mask 5 covers the user bit (1) and the full-rebind bit (4). A handler-only change (bit
        // 2) does not touch the views, because onClick reads the handler at click time.
        if ((dirty & 5) != 0) {
            if (recentSearchedUser != null) {
                badgeColor = recentSearchedUser.getBadgeColor();
                avatarUrl = recentSearchedUser.getAvatarUrl();
                username = recentSearchedUser.getUsername();
                description = recentSearchedUser.getDescription();
                displayName = recentSearchedUser.getDisplayName();
            } else {
                avatarUrl = null;
                description = null;
                displayName = null;
                username = null;
                badgeColor = null;
            }
            boolean isEmpty = TextUtils.isEmpty(description);
            if ((dirty & 5) != 0) {
                if (isEmpty) {
                    dirty |= 16;
                } else {
                    dirty |= 8;
                }
            }
            // A null or "" description hides its view; any other text leaves it VISIBLE.
            if (isEmpty) {
                descriptionVisibility = View.GONE;
            }
        } else {
            description = null;
            displayName = null;
            username = null;
            badgeColor = null;
            avatarUrl = null;
        }
        if ((5 & dirty) != 0) {
            TextViews.loadRoundedImage(this.avatarImage, avatarUrl);
            TextViews.setIconTint(this.badgeView, badgeColor);
            // The fallback receives both the avatar URL and the username.
            TextViews.setInitialText(this.avatarFallback, avatarUrl, username);
            TextViews.setText(this.descriptionText, description);
            this.descriptionText.setVisibility(descriptionVisibility);
            TextViews.setText(this.displayNameText, displayName);
            TextViews.setText(this.usernameText, username);
        }
        // The listener is set only on a full rebind, since it reads the user and handler fresh on
        // each click.
        if ((4 & dirty) != 0) {
            this.rootLayout.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final void setUser(RecentSearchedUser recentSearchedUser) {
        this.user = recentSearchedUser;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(130);
        requestRebind();
    }

    @Override
    public final void setUserClickHandler(UserClickHandler userClickHandler) {
        this.userClickHandler = userClickHandler;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(75);
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId) {
        // Does nothing when no handler is set. With a handler but a null user, getClass throws
        // NullPointerException before the handler is invoked.
        RecentSearchedUser recentSearchedUser = this.user;
        UserClickHandler userClickHandler = this.userClickHandler;
        if (userClickHandler != null) {
            recentSearchedUser.getClass();
            userClickHandler.onUserClick.invoke(recentSearchedUser);
        }
    }
}

/*
 * Keeps the row's views in step with a bound user and list item, the way generated data binding
 * does. bindUser and bindItem store their value, mark its bit under the object's lock and request
 * a rebind. executeBindings later takes and clears the bits and updates only what they cover. A
 * tap on the root reaches onClick through one ClickListener, which forwards the current user to
 * the item.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.imageview.ShapeableImageView;
import com.ralverex.popchillapp.data.models.home.NewUser;

/**
 * Binding of a user of the home's user row (list_item_home_user): the user's picture and name,
 * and the row's tap, which goes to the bound listener. The adapter (NewUserAdapter) sets the
 * product pictures and the count itself. Dirty bits: 1 is the user, 2 the listener, 4 a full
 * rebind.
 */
public final class HomeUserItemBinding extends UserItemViewHolder implements ClickListener.ClickHandler {
    private final ClickListener rootClickListener;
    private long dirtyFlags = -1;

    public HomeUserItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, null, null));
    }

    private HomeUserItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ShapeableImageView) bindings[1], (ShapeableImageView) bindings[2],
            (ShapeableImageView) bindings[3], (ShapeableImageView) bindings[4], (TextView) bindings[5], (TextView) bindings[6]);
        for (Object bound : bindings) {
            ((View) bound).setTag(null);
        }
        setRootTag(view);
        // Created before invalidateAll, so the first executeBindings has a listener to set on the
        // root.
        rootClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void bindUser(NewUser user) {
        this.user = user;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void bindItem(ListItem item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public void onClick(int sourceId) {
        ListItem item = this.item;
        // A tap before both the item and the user are bound is ignored.
        if (item != null && this.user != null) {
            item.onClick(this.user);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // The bits are read and cleared under the lock, so a bind that races with this pass
            // sets its bit afresh for the next pass instead of being lost.
            this.dirtyFlags = 0L;
        }
        NewUser user = this.user;
        if ((dirtyFlags & 0x4L) != 0L) {
            getRoot().setOnClickListener(rootClickListener);
        }
        // 0x5 covers a user change (1) and a full rebind (4). A listener-only change (2) skips
        // reloading the picture and name, since onClick reads the item only when tapped.
        if ((dirtyFlags & 0x5L) != 0L) {
            TextViews.loadRoundedImage(mediaView, user != null ? user.getImage() : null);
            subtitleView.setText(user != null ? user.getDisplayName() : null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits, including the starting -1, with just the full rebind bit,
            // which executeBindings reads as needing both the click listener and the user's views.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

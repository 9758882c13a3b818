/*
 * Data binding for a summary item layout that records pending changes as bits in dirtyFlags. The
 * constructor maps 21 views, hands most of them to the superclass, keeps four text views and then
 * calls invalidateAll; refreshState and onFieldChange add bits later. executeBindings takes and
 * clears the bits under the lock and updates only the view groups whose masks they hit. Bits 1, 2,
 * 4 and 8 come from observed fields 0 to 3, bit 0x10 from refreshState and bit 0x20 from
 * invalidateAll.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemSummaryBinding extends ItemBaseBinding implements ClickListener.ClickHandler {
    /**
     * Maps each listed layout view id to its slot, 13 to 20, in the array that mapBindings fills.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    /**
     * Read and written only inside synchronized(this); it is -1 while the constructor runs, so
     * every mask matches until invalidateAll replaces it.
     */
    public long dirtyFlags;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView priceText;
    public final TextView countText;
    /**
     * Built with this as the handler and id 1; it is attached to the avatar only on a rebind that
     * carries bit 0x20.
     */
    public final ClickListener clickListener;

    static {
        VIEW_ID_MAP.put(2131363105, 13);
        VIEW_ID_MAP.put(2131362905, 14);
        VIEW_ID_MAP.put(2131362143, 15);
        VIEW_ID_MAP.put(2131363159, 16);
        VIEW_ID_MAP.put(2131363128, 17);
        VIEW_ID_MAP.put(2131363136, 18);
        VIEW_ID_MAP.put(2131363023, 19);
        VIEW_ID_MAP.put(2131363034, 20);
    }

    public ItemSummaryBinding(DataBindingComponent component, View root) {
        // The view array has 21 slots, 0 to 20, and the constructor below reads every one of them.
        this(component, root, ViewDataBinding.mapBindings(component, root, 21, null, VIEW_ID_MAP));
    }

    private ItemSummaryBinding(DataBindingComponent component, View root, Object[] allViews) {
        // The superclass gets slots 8, 1, 0, 5, 2, 6, 7, 3 and 4 in this order; slots 9 to 12
        // become this class's own text fields.
        super(component, root, (ChipGroup) allViews[8], (ShapeableImageView) allViews[1], (ConstraintLayout) allViews[0], (ConstraintLayout) allViews[5], (TextView) allViews[2], (TextView) allViews[6], (TextView) allViews[7], (TextView) allViews[3], (TextView) allViews[4]);

        ChipGroup badgesContainer = (ChipGroup) allViews[8];
        Barrier initialsBounds = (Barrier) allViews[15];
        ImageView roleBadgeIcon = (ImageView) allViews[14];
        ShapeableImageView avatarImage = (ShapeableImageView) allViews[1];
        LinearLayout detailsIconLeft = (LinearLayout) allViews[19];
        LinearLayout detailsIconRight = (LinearLayout) allViews[20];
        LinearLayout roleBadgeContainer = (LinearLayout) allViews[13];
        LinearLayout progressIndicator = (LinearLayout) allViews[17];
        LinearLayout messageInputFields = (LinearLayout) allViews[18];
        ConstraintLayout infoSection = (ConstraintLayout) allViews[0];
        ConstraintLayout actionsContainer = (ConstraintLayout) allViews[5];
        LinearLayout progressBar = (LinearLayout) allViews[16];

        this.dirtyFlags = -1L;

        this.badgeGroup.setTag(null);
        this.avatarImage.setTag(null);
        this.headerLayout.setTag(null);
        this.contentLayout.setTag(null);

        this.titleText = (TextView) allViews[10];
        this.titleText.setTag(null);

        this.subtitleText = (TextView) allViews[11];
        this.subtitleText.setTag(null);

        this.priceText = (TextView) allViews[12];
        this.priceText.setTag(null);

        this.countText = (TextView) allViews[9];
        this.countText.setTag(null);

        this.initialsText.setTag(null);
        this.placeholderText.setTag(null);
        this.countBadge.setTag(null);
        this.bodyText.setTag(null);
        this.footerText.setTag(null);

        bindRoot(root);
        // Created before invalidateAll so that the first rebind, which carries 0x20, attaches a
        // real listener instead of null.
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void refreshState() {
        synchronized (this) {
            // 0x10 lies in masks 49, 52, 54 and 56 but not in 0x20, so this rebind refreshes every
            // view group except the avatar's click listener.
            this.dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(140);
        requestRebind();
    }

    @Override
    public final void onItemClick(int focusFlag) {

    }

    @Override
    public final void executeBindings() {
        int initialsTextVisibility;
        long flags;
        synchronized (this) {
            // Taking and zeroing the bits under the lock means a change that arrives during the
            // rebind sets fresh bits for the next pass instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Each mask joins field bits with 0x10 and 0x20: 49 is field 0, 54 is fields 1 and 2, 52
        // is field 2 and 56 is field 3. For example flags=2 passes 54 but not 52, so registrations
        // 1 and 2, the image and the initials are refreshed, while contentLayout and the text
        // views keep their values.
        if ((63L & flags) != 0L) {
            if ((flags & 49L) != 0L) {
                updateRegistration(0, null);
            }

            if ((flags & 54L) != 0L) {
                updateRegistration(1, null);
                updateRegistration(2, null);

                long bitTest = flags & 52L;
                if (bitTest != 0L) {
                    if (bitTest != 0L) {
                        flags |= 64L;
                    }
                    boolean isActive = ViewDataBinding.isTruthy(null);
                    if ((flags & 52L) != 0L) {
                        flags |= isActive ? (long) 0x200 : (long) 0x100;
                    }

                    // 0 is View.VISIBLE and 8 is View.GONE; the result is applied to contentLayout
                    // below.
                    initialsTextVisibility = isActive ? 0 : 8;
                } else {
                    initialsTextVisibility = 0;
                }
            } else {
                initialsTextVisibility = 0;
            }

            if ((flags & 56L) != 0L) {
                updateRegistration(3, null);
            }
        } else {
            initialsTextVisibility = 0;
        }

        // Runs for field 2, 0x10 or 0x20, and is the only place initialsTextVisibility is applied,
        // so the 0 defaults set above never reach a view.
        if ((flags & 52L) != 0L) {
            this.badgeGroup.setVisibility(0);
            BadgeViewBinder.bindBadges(this.badgeGroup, null);
            this.contentLayout.setVisibility(initialsTextVisibility);
            TextViews.setItemCountText(this.titleText, null);
            TextViews.setPercentText(this.subtitleText, null);
            TextViews.setReplyTimeText(this.priceText, null);
            TextViews.setItemCountText(this.countText, 0);
            TextViewBindingAdapter.bindText(this.bodyText, null);
        }

        // Only invalidateAll sets 0x20, so the listener is attached on the first rebind and after
        // each full invalidate.
        if ((flags & 0x20L) != 0L) {
            this.avatarImage.setOnClickListener(this.clickListener);
        }

        if ((flags & 54L) != 0L) {
            BadgeViewBinder.loadImage(this.avatarImage, null, null);
            BadgeViewBinder.bindInitialText(this.initialsText, null, null, null);
        }

        // Field 0 or a full refresh resets the placeholder to the literal "0.0" and the count
        // badge to 0.
        if ((flags & 49L) != 0L) {
            TextView placeholderText = this.placeholderText;
            placeholderText.setText("0.0");
            TextViews.setCountText(this.countBadge, 0);
        }

        if ((flags & 56L) != 0L) {
            TextViewBindingAdapter.bindText(this.footerText, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock as the writers, so a bit set on another thread is seen.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing; dropping the earlier bits loses nothing, because 0x20 lies
            // in every mask that executeBindings tests.
            this.dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int viewId, int viewVersion, Object value) {
        // Each case sets bit 1 << viewId, that is 1, 2, 4 or 8, and returns true only when
        // viewVersion is 0; any other version or id leaves dirtyFlags alone and returns false.
        switch (viewId) {
            case 0: {
                ObservedData observedData = (ObservedData) value;
                if (viewVersion == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                ObservedData observedData = (ObservedData) value;
                if (viewVersion == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                ObservedData observedData = (ObservedData) value;
                if (viewVersion == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                ObservedData observedData = (ObservedData) value;
                if (viewVersion == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8L;
                    }
                    return true;
                }
                return false;
            }
            default:
                return false;
        }
    }
}

/*
 * Menu presenter that copies a menu's checked item, label mode and items into the wpd view it
 * holds. It also saves and restores the selected item id and the per-item badge states. menuView
 * must be assigned first, and initForMenu must run before updateMenuView or
 * onRestoreInstanceState, since both read the menu that initForMenu stores on the view.
 * updateMenuView does nothing while updateSuspended is true, and it falls back to the view's a()
 * when the menu is cleared or its item count no longer matches the view's item array.
 */
package unnamed;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.MenuItem;

public final class BottomNavMenuPresenter implements androidx.appcompat.view.menu.MenuPresenter {
    /**
     * The presenter stores the menu in this view's E, reads item views from f, and writes the
     * selected id to g and the selected position to h.
     */
    public wpd menuView;
    /**
     * While true, updateMenuView returns without touching the view.
     */
    public boolean updateSuspended;
    /**
     * Reported by getId; it stays 0 unless assigned from outside.
     */
    public int id;

    /**
     * Action-view expansion and collapse, action-item flagging and sub-menu selection are not
     * handled, and each returns false.
     */
    @Override
    public final boolean collapseItemActionView(androidx.appcompat.view.menu.MenuBuilder menu, androidx.appcompat.view.menu.MenuItemImpl item) {
        return false;
    }

    @Override
    public final boolean expandItemActionView(androidx.appcompat.view.menu.MenuBuilder menu, androidx.appcompat.view.menu.MenuItemImpl item) {
        return false;
    }

    @Override
    public final boolean flagActionItems() {
        return false;
    }

    /**
     * Closing the menu needs no work from this presenter.
     */
    @Override
    public final void onCloseMenu(androidx.appcompat.view.menu.MenuBuilder menu, boolean allMenusAreClosing) {
    }

    /**
     * Parcelable snapshot of the selected item id and the badge states keyed by item id.
     */
    public static final class SavedState implements Parcelable {
        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
            @Override
            public final SavedState createFromParcel(Parcel parcel) {
                // The int is read before the parcelable because writeToParcel writes them in that
                // order; the class's own loader is passed so the l7f value can be rebuilt.
                SavedState savedState = new SavedState(0);
                savedState.selectedItemId = parcel.readInt();
                savedState.badgeSavedStates = (l7f) parcel.readParcelable(SavedState.class.getClassLoader());
                return savedState;
            }

            @Override
            public final SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
        public int selectedItemId;
        /**
         * Maps item id to badge state; onRestoreInstanceState reads it as a SparseArray, and a
         * null value means that item had a null badge.
         */
        public l7f badgeSavedStates;

        public SavedState() {
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            parcel.writeInt(this.selectedItemId);
            parcel.writeParcelable(this.badgeSavedStates, 0);
        }

        /**
         * Constructor used by the creator; its int argument is ignored.
         */
        public SavedState(int unused) {
        }
    }

    @Override
    public final int getId() {
        return this.id;
    }

    @Override
    public final void initForMenu(Context context, androidx.appcompat.view.menu.MenuBuilder menu) {
        this.menuView.E = menu;
    }

    @Override
    public final void updateMenuView(boolean cleared) {
        if (!this.updateSuspended) {
            wpd view = this.menuView;
            // A cleared menu only triggers the view's a(), with no per-item update.
            if (cleared) {
                view.a();
                return;
            }
            androidx.appcompat.view.menu.MenuBuilder menu = view.E;
            // Needs both a menu and an existing item-view array; otherwise nothing happens.
            if (menu != null && view.f != null) {
                int size = menu.f.size();
                // If the menu has, say, 5 items but the view has 4 item views, the views are
                // rebuilt rather than updated in place.
                if (size != this.menuView.f.length) {
                    this.menuView.a();
                    return;
                }
                // Kept so that a change of selection can be detected after the scan; if several
                // items are checked, the last one wins.
                int previousSelectedId = this.menuView.g;
                for (int i2 = 0; i2 < size; i2++) {
                    MenuItem item = this.menuView.E.getItem(i2);
                    if (item.isChecked()) {
                        this.menuView.g = item.getItemId();
                        this.menuView.h = i2;
                    }
                }
                // A transition runs only when the selected id changed and the view holds a
                // transition object.
                if (previousSelectedId != this.menuView.g) {
                    hg0 transition = this.menuView.a;
                    if (transition != null) {
                        o4l.a(this.menuView, transition);
                    }
                }
                int labelVisibilityMode = this.menuView.e_3;
                int visibleItemCount = this.menuView.E.l().size();
                // Shift items when labels are auto and there are more than three, or labels are selected-only
                boolean shifting = false;
                // Example: mode -1 with 4 visible items shifts, but with 3 it does not; mode 0
                // always shifts, and any other mode never does.
                if (labelVisibilityMode == -1) {
                    if (visibleItemCount > 3) {
                        shifting = true;
                    }
                } else if (labelVisibilityMode == 0) {
                    shifting = true;
                }
                for (int i4 = 0; i4 < size; i4++) {
                    // Each item view gets, by index, the label mode, the shifting flag and its
                    // menu item, with D.b set true only for the span of those calls.
                    this.menuView.D.b = true;
                    this.menuView.f[i4].setLabelVisibilityMode(this.menuView.e_3);
                    this.menuView.f[i4].setShifting(shifting);
                    this.menuView.f[i4].a((androidx.appcompat.view.menu.MenuItemImpl) this.menuView.E.getItem(i4));
                    this.menuView.D.b = false;
                }
            }
        }
    }

    @Override
    public final boolean onSubMenuSelected(androidx.appcompat.view.menu.SubMenuBuilder subMenu) {
        return false;
    }

    @Override
    public final void onRestoreInstanceState(Parcelable parcelable) {
        Context context;
        // Any other Parcelable type is ignored.
        if (parcelable instanceof SavedState) {
            wpd view = this.menuView;
            int selectedId = ((SavedState) parcelable).selectedItemId;
            int size = view.E.f.size();
            int i2 = 0;
            // Finds the first item whose id equals the saved id, records its id and position, and
            // checks it; if none matches, the selection is left unchanged.
            while (true) {
                if (i2 >= size) {
                    break;
                }
                MenuItem item = view.E.getItem(i2);
                if (selectedId == item.getItemId()) {
                    view.g = selectedId;
                    view.h = i2;
                    item.setChecked(true);
                    break;
                }
                i2++;
            }
            wpd contextView = this.menuView;
            SavedState savedState = (SavedState) parcelable;
            context = contextView.getContext();
            SparseArray savedBadgeStates = savedState.badgeSavedStates;
            // Rebuilds badge drawables from the saved states using the view's context; a null
            // saved state stays a null entry under its key.
            SparseArray<gq0> restoredBadges = new SparseArray<>(savedBadgeStates.size());
            for (int i3 = 0; i3 < savedBadgeStates.size(); i3++) {
                int keyAt = savedBadgeStates.keyAt(i3);
                lq0.a badgeState = (lq0.a) savedBadgeStates.valueAt(i3);
                restoredBadges.put(keyAt, badgeState != null ? new gq0(context, badgeState) : null);
            }
            wpd badgeView = this.menuView;
            SparseArray<gq0> badges = badgeView.s;
            for (int i4 = 0; i4 < restoredBadges.size(); i4++) {
                int key = restoredBadges.keyAt(i4);
                // Restored badges are added only for keys the view lacks, so a badge the view
                // already has wins over the saved one.
                if (badges.indexOfKey(key) < 0) {
                    badges.append(key, restoredBadges.get(key));
                }
            }
            tpd[] itemViews = badgeView.f;
            // Badges are matched to item views by view id, not by position, and only item views
            // with a badge are changed.
            if (itemViews != null) {
                int length = itemViews.length;
                for (int i5 = 0; i5 < length; i5++) {
                    tpd itemView = itemViews[i5];
                    gq0 badge = badges.get(itemView.getId());
                    if (badge != null) {
                        itemView.setBadge(badge);
                    }
                }
            }
        }
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        // For each badge drawable, its state is taken from badge.e.a, and null is stored for a
        // null badge.
        SavedState savedState = new SavedState();
        savedState.selectedItemId = this.menuView.getSelectedItemId();
        SparseArray<gq0> badgeDrawables = this.menuView.getBadgeDrawables();
        l7f badgeStates = new l7f();
        for (int i = 0; i < badgeDrawables.size(); i++) {
            int keyAt = badgeDrawables.keyAt(i);
            gq0 badge = badgeDrawables.valueAt(i);
            badgeStates.put(keyAt, badge != null ? badge.e.a : null);
        }
        savedState.badgeSavedStates = badgeStates;
        return savedState;
    }
}

/*
 * Binds a banner layout's views. It keeps a dirty-flag bitmask guarded by the instance lock.
 * requestRebind sets bit 1 and schedules a pass. executeBindings takes and clears the flags, then
 * binds the action button with a constant argument and the DEFAULT state. The static table maps
 * layout view ids to binding slots.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

public final class BannerLayoutBinding extends ViewDataBindingBase {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;

    @Override // unnamed.ViewDataBindingBase
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a requestRebind that races this pass sets the
        // flag again, so it is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // requestRebind sets bit 1, so the button is bound only on a pass that follows such a
        // request.
        if ((dirtyFlags & 1) != 0) {
            Button button = this.button;
            ButtonBindingAdapter.bindButton(button, 2132017245, button, ButtonState.DEFAULT, null);
        }
    }

    @Override // unnamed.ViewDataBindingBase
    public final boolean hasPendingBindings() {
        boolean z;
        synchronized (this) {
            z = this.dirtyFlags != 0;
        }
        return z;
    }

    @Override // unnamed.ViewDataBindingBase
    public final void requestRebind() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        scheduleRebind();
    }

    static {
        // Keys are layout view ids and values are binding slots 2 to 5.
        VIEW_IDS.put(R.id.banner_action_container, 2);
        VIEW_IDS.put(R.id.indicator, 3);
        VIEW_IDS.put(R.id.banner_title, 4);
        VIEW_IDS.put(R.id.action_button, 5);
    }

    @Override // unnamed.ViewDataBindingBase
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Returns false for every field change, so no observed field marks this binding dirty.
        return false;
    }

    public BannerLayoutBinding(px4 bindingComponent, View view, Banner banner, Button button, CircleIndicator circleIndicator, TextView textView, TextView textView2) {
        super(bindingComponent, view, banner, button, circleIndicator, textView, textView2);
    }
}

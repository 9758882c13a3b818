/*
 * Data binding for a toolbar layout that binds no variables. Its views are handed to the base
 * class unchanged, and the binding methods only track a single pending flag that
 * `executePendingBindings` clears.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ToolbarLayoutBinding extends AbstractToolbarLayoutBinding {
    /**
     * Pairs view ids with binding slots 1-13.
     */
    public static final SparseIntArray viewIdToIndex;
    public long pendingUpdates;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdToIndex = sparseIntArray;
        sparseIntArray.put(2131363024, 1);
        sparseIntArray.put(2131363899, 2);
        sparseIntArray.put(2131362279, 3);
        sparseIntArray.put(2131362878, 4);
        sparseIntArray.put(2131363508, 5);
        sparseIntArray.put(2131362277, 6);
        sparseIntArray.put(2131362278, 7);
        sparseIntArray.put(2131362157, 8);
        sparseIntArray.put(2131363029, 9);
        sparseIntArray.put(2131362201, 10);
        sparseIntArray.put(2131363021, 11);
        sparseIntArray.put(2131362240, 12);
        sparseIntArray.put(2131362231, 13);
    }

    public ToolbarLayoutBinding(BindingComponent bindingComponent, View view, View view2, Button button, Button button2, Button button3, View view3, RoundedImageView roundedImageView, LinearLayout linearLayout, AppBarLayout appBarLayout, LinearLayout linearLayout2, TextView textView, MaterialToolbar materialToolbar) {
        // All views are passed straight to the base class; this class keeps only the
        // pending-update flag.
        super(bindingComponent, view, view2, button, button2, button3, view3, roundedImageView, linearLayout, appBarLayout, linearLayout2, textView, materialToolbar);
    }

    @Override
    public final void executePendingBindings() {
        synchronized (this) {
            // With no variables to bind, a pass only clears the pending flag.
            this.pendingUpdates = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            long j = this.pendingUpdates;
            if (j == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void requestRebind() {
        synchronized (this) {
            // Marks one pending update so `hasPendingBindings` reports true until the next pass.
            this.pendingUpdates = 1L;
        }
        scheduleRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        // No observables are registered, so field changes never require a rebind.
        return false;
    }
}

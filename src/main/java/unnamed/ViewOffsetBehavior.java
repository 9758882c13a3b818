/*
 * CoordinatorLayout behavior that lays out its child normally and then shifts it through a
 * ViewOffsetHelper created on the first layout pass.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class ViewOffsetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    /**
     * An offset waiting for the next layout; a nonzero value is applied once and then reset to 0.
     */
    public int pendingOffset = 0;
    public ViewOffsetHelper viewOffsetHelper;

    public ViewOffsetBehavior() {
    }

    public final int getHelperOffset() {
        ViewOffsetHelper helper = this.viewOffsetHelper;
        // Reports 0 until the first layout has created the helper.
        return helper != null ? helper.topAndBottomOffset : 0;
    }

    public int getTopAndBottomOffset() {
        return getHelperOffset();
    }

    /**
     * Overridable hook for the plain child layout, which runs before any offsetting.
     */
    public void layoutChild(CoordinatorLayout coordinatorLayout, V v, int i) {
        coordinatorLayout.l(i, v);
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout coordinatorLayout, V v, int i) {
        layoutChild(coordinatorLayout, v, i);
        if (this.viewOffsetHelper == null) {
            this.viewOffsetHelper = new ViewOffsetHelper(v);
        }
        ViewOffsetHelper helper = this.viewOffsetHelper;
        View view = helper.view;
        // The position is read again after every layout pass, so applyOffsets works from where the
        // view was just placed.
        helper.layoutTop = view.getTop();
        helper.layoutLeft = view.getLeft();
        this.viewOffsetHelper.applyOffsets();
        int i2 = this.pendingOffset;
        if (i2 == 0) {
            return true;
        }
        this.viewOffsetHelper.setTopAndBottomOffset(i2);
        this.pendingOffset = 0;
        return true;
    }

    public ViewOffsetBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}

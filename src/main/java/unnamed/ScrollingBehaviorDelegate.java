/*
 * Stateless abstract contract for a CoordinatorLayout scrolling behavior; every member is
 * abstract, so subclasses decide all of it. It covers offset bounds and scroll range, view and
 * parent heights, an int-to-fraction mapping, reading and writing layout margins, and the yes/no
 * decisions for dragging, flinging, scrolling and settling from given velocities or distances.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class ScrollingBehaviorDelegate {
    public abstract boolean canDragBy(float f);

    public abstract boolean canFlingView(View view, float f);

    public abstract boolean canScrollView(View view);

    public abstract float getFraction(int i);

    public abstract int getLeftMargin(ViewGroup.MarginLayoutParams marginLayoutParams);

    public abstract int getMaxOffset();

    public abstract int getMinOffset();

    public abstract int getParentHeight(CoordinatorLayout coordinatorLayout);

    public abstract int getExpandedOffset();

    public abstract int getRightMargin(ViewGroup.MarginLayoutParams marginLayoutParams);

    public abstract int getScrollRange();

    public abstract <V extends View> int getViewHeight(V v);

    public abstract int getCollapsedOffset();

    public abstract boolean shouldSettle(float f, float f2);

    public abstract void setMargins(ViewGroup.MarginLayoutParams marginLayoutParams, int i, int i2);

    public abstract void setTopMargin(ViewGroup.MarginLayoutParams marginLayoutParams, int i);
}

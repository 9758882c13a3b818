package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.search.SearchBar;

import java.util.ArrayList;
import java.util.WeakHashMap;

/**
 * Coordinator behaviour that measures and places a scrolling child below an AppBarLayout header.
 * Subclasses decide how the header is found and how far the child overlaps it.
 */
public abstract class AppBarOffsetBehavior extends q9m<View> {
    public final Rect childRect = new Rect();
    public final Rect outRect = new Rect();
    /**
     * The distance in pixels between the child's top and the header's bottom after the last layout.
     */
    public int headerOverlap = 0;
    /**
     * The child is moved up by getOverlapRatio times this value during layout. At 0 no overlap is
     * applied.
     */
    public int verticalOffset;

    public AppBarOffsetBehavior() {
    }

    public AppBarOffsetBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * Returns the fraction of the vertical offset by which the child is shifted up.
     */
    public float getOverlapRatio(View v) {
        return 1.0f;
    }

    /**
     * Returns the height added to the available height when measuring the child.
     * @param v the header view
     */
    public int getHeaderHeight(View v) {
        return v.getMeasuredHeight();
    }

    /**
     * Returns the AppBarLayout among the dependencies, or null.
     * @param dependencies the dependency list of this view
     */
    public abstract AppBarLayout findHeader(ArrayList dependencies);

    @Override
    public final boolean m(
            CoordinatorLayout parent,
            View child,
            int widthMeasureSpec,
            int widthUsed,
            int heightMeasureSpec) {
        // Children with a fixed height return false, so the parent measures them itself.
        final int childLpHeight = child.getLayoutParams().height;
        if (childLpHeight == ViewGroup.LayoutParams.MATCH_PARENT
                || childLpHeight == ViewGroup.LayoutParams.WRAP_CONTENT) {
            // If the child's height is set to match_parent/wrap_content then measure it
            // with the maximum visible height
            final AppBarLayout header = findHeader(parent.e(child));
            if (header != null) {
                int availableHeight = View.MeasureSpec.getSize(heightMeasureSpec);
                // A size of 0 in the spec falls back to the parent's current height.
                if (availableHeight > 0) {
                    WeakHashMap<View, cam> viewCompatMap = l7m.a;
                    if (header.getFitsSystemWindows()) {
                        // If the header fits system windows, add the top and bottom insets back
                        final ykm parentInsets = parent.getLastWindowInsets();
                        if (parentInsets != null) {
                            availableHeight += parentInsets.d() + parentInsets.a();
                        }
                    }
                } else {
                    // Else use the whole of the parent
                    availableHeight = parent.getHeight();
                }

                // For example, with 1000 available and a 200 header, maxHeight is 1200. A
                // non-SearchBar child then subtracts the measured 200 and ends at 1000. A
                // SearchBar child keeps 1200 but is shifted up by 200.
                int maxHeight = availableHeight + getHeaderHeight(header);

                final int resolvedHeight = header.getMeasuredHeight();
                if (this instanceof SearchBar.ScrollingViewBehavior) {
                    child.setTranslationY(-resolvedHeight);
                } else {
                    child.setTranslationY(0.0f);
                    maxHeight -= resolvedHeight;
                }

                // WRAP_CONTENT may grow up to maxHeight, while MATCH_PARENT gets exactly
                // maxHeight.
                final int heightSpecMode =
                        childLpHeight == ViewGroup.LayoutParams.WRAP_CONTENT
                                ? View.MeasureSpec.AT_MOST
                                : View.MeasureSpec.EXACTLY;

                // Now measure the scrolling view with the correct height
                parent
                        .m(
                                child,
                                widthMeasureSpec,
                                widthUsed,
                                View.MeasureSpec.makeMeasureSpec(maxHeight, heightSpecMode));

                // Returning true tells the parent that this child is already measured.
                return true;
            }
        }
        return false;
    }

    @Override
    public final void y(CoordinatorLayout parent, View child, int layoutDirection) {
        final AppBarLayout header = findHeader(parent.e(child));
        if (header != null) {
            final CoordinatorLayout.f lp =
                    (CoordinatorLayout.f) child.getLayoutParams();
            // This reuses a field Rect, so each layout pass does not allocate. The area starts at
            // the header's bottom, so the child sits under the header.
            final Rect available = childRect;
            available.set(
                    parent.getPaddingLeft() + lp.leftMargin,
                    header.getBottom() + lp.topMargin,
                    parent.getWidth() - parent.getPaddingRight() - lp.rightMargin,
                    header.getBottom()
                            + parent.getHeight()
                            - parent.getPaddingBottom()
                            - lp.bottomMargin);

            final ykm parentInsets = parent.getLastWindowInsets();
            if (parentInsets != null) {
                WeakHashMap<View, cam> viewCompatMap = l7m.a;
                if (parent.getFitsSystemWindows() && !child.getFitsSystemWindows()) {
                    // If we're set to handle system window insets, but our child isn't
                    // make space for them
                    available.left += parentInsets.b();
                    available.right -= parentInsets.c();
                }
            }

            final Rect out = outRect;
            // Without explicit gravity the child is pinned to the top and start.
            final int absoluteGravity = lp.c != Gravity.NO_GRAVITY ? lp.c : Gravity.TOP | Gravity.START;
            Gravity.apply(absoluteGravity, child.getMeasuredWidth(), child.getMeasuredHeight(), available, out, layoutDirection);

            int overlap = 0;
            if (this.verticalOffset != 0) {
                float ratio = getOverlapRatio(header);
                // With verticalOffset 100 and ratio 0.5, 50 is passed to cs4.b along with the
                // bounds 0 and 100. getOverlapRatio is only called when the offset is non-zero.
                overlap = cs4.b(
                        (int) ((ratio) * this.verticalOffset),
                        0,
                        this.verticalOffset);
            }
            child.layout(
                    out.left,
                    out.top - overlap,
                    out.right,
                    out.bottom - overlap);
            // Remember the gap between the child and the header
            this.headerOverlap = out.top - header.getBottom();
        } else {
            // Without a header, let the parent lay the child out
            parent.l(layoutDirection, child);
            this.headerOverlap = 0;
        }
    }

}

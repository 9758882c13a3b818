/*
 * Lets a CoordinatorLayout child be dragged vertically and then flung, moving it through the
 * inherited view offset. On ACTION_DOWN, onInterceptTouchEvent decides whether a drag may start,
 * and it takes over the gesture once the pointer moves past the touch slop. onTouchEvent then
 * shifts the offset on each move. On release it starts an OverScroller fling, which FlingRunnable
 * advances one animation frame at a time. The two touch callbacks and the runnable share the drag
 * fields, the velocity tracker and the scroller, and subclasses opt in through canDragView and the
 * offset bounds.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class FlingBehavior2<V extends View> extends ViewOffsetBehavior<V> {
    /**
     * Y of the active pointer at the last handled event; each move applies the difference from it
     * and then replaces it.
     */
    public int lastTouchY;
    public VelocityTracker velocityTracker;
    public boolean isDragging;
    /**
     * -1 means no pointer is being tracked.
     */
    public int activePointerId = -1;
    /**
     * Stays -1 until the first intercepted event reads the scaled slop from ViewConfiguration.
     */
    public int touchSlop = -1;
    public FlingRunnable flingRunnable;
    public OverScroller scroller;

    public FlingBehavior2() {}

    public FlingBehavior2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Lower bound for drags; with a view 200 px tall the offset can be dragged down to -200.
     */
    public int getMinOffset(V view) {
        return -view.getHeight();
    }

    /**
     * A fling may travel from 0 down to the negative of this value, so it bounds flings the way
     * getMinOffset bounds drags.
     */
    public int getMaxOffset(V view) {
        return view.getHeight();
    }

    /**
     * Called when a fling stops, or right away when the release has too little velocity to scroll;
     * it does nothing here.
     */
    public void onFlingFinished(CoordinatorLayout parent, V view) {
    }

    /**
     * Applies the offset only when minOffset is non-zero and the current offset already lies
     * inside the range, and returns current minus new. Example: current -10, requested -30 and
     * range -100 to 0 give -30 and return 20; a requested 50 clamps to 0 and returns -10. Without
     * a helper the value goes to pendingOffset instead.
     */
    public int setOffsetClamped(CoordinatorLayout parent, V view, int offset, int minOffset, int maxOffset) {
        int currentOffset = this.getHelperOffset();
        if (minOffset != 0 && currentOffset >= minOffset && currentOffset <= maxOffset) {
            int newOffset = MathUtils.clamp(offset, minOffset, maxOffset);
            boolean changed = currentOffset != newOffset;
            if (changed) {
                ViewOffsetHelper helper = this.viewOffsetHelper;
                if (helper != null) {
                    helper.setTopAndBottomOffset(newOffset);
                } else {
                    this.pendingOffset = newOffset;
                }
                return currentOffset - newOffset;
            }
        }
        return 0;
    }

    public final void setTopOffset(CoordinatorLayout parent, View view, int offset) {
        // Passing the full int range makes the clamp a no-op and passes the non-zero minimum
        // check, so each fling frame is applied as computed.
        this.setOffsetClamped(parent, (V) view, offset, Integer.MIN_VALUE, Integer.MAX_VALUE);
    }

    /**
     * Returning false keeps any drag from starting; a subclass must override it to enable
     * dragging.
     */
    public boolean canDragView(V view) {
        return false;
    }

    @Override
    public final boolean onInterceptTouchEvent(CoordinatorLayout parent, V view, MotionEvent ev) {
        if (this.touchSlop < 0) {
            this.touchSlop = ViewConfiguration.get(parent.getContext()).getScaledTouchSlop();
        }

        // Interception waits until the slop is crossed, so smaller movements are left to the
        // view's children.
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && this.isDragging) {
            if (this.activePointerId == -1) {
                return false;
            }

            int activePointerIndex = ev.findPointerIndex(this.activePointerId);
            if (activePointerIndex == -1) {
                return false;
            }

            int y = (int) ev.getY(activePointerIndex);
            int yDiff = Math.abs(y - this.lastTouchY);
            // Updating lastTouchY here makes onTouchEvent measure the first drag step from the
            // point where interception happened.
            if (yDiff > this.touchSlop) {
                this.lastTouchY = y;
                return true;
            }
        }

        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Cleared before the hit test so that a down outside the view leaves no stale pointer
            // behind.
            this.activePointerId = -1;
            int x = (int) ev.getX();
            int y = (int) ev.getY();
            this.isDragging = this.canDragView(view) && parent.isPointInChildBounds(view, x, y);
            if (this.isDragging) {
                this.lastTouchY = y;
                this.activePointerId = ev.getPointerId(0);
                if (this.velocityTracker == null) {
                    this.velocityTracker = VelocityTracker.obtain();
                }

                OverScroller scroller = this.scroller;
                // A down during a running fling stops it and is intercepted at once, so the finger
                // catches the moving view.
                if (scroller != null && !scroller.isFinished()) {
                    this.scroller.abortAnimation();
                    return true;
                }
            }
        }

        if (this.velocityTracker != null) {
            this.velocityTracker.addMovement(ev);
        }

        return false;
    }

    @Override
    public final boolean onTouchEvent(CoordinatorLayout parent, V view1, MotionEvent ev) {
        boolean result = false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_UP:
                if (this.velocityTracker != null) {
                    this.velocityTracker.addMovement(ev);
                    this.velocityTracker.computeCurrentVelocity(1000);
                    // Velocity is in pixels per second, because computeCurrentVelocity was given
                    // 1000 ms.
                    float yvel = this.velocityTracker.getYVelocity(this.activePointerId);
                    int minY = -this.getMaxOffset(view1);
                    FlingRunnable flingRunnable = this.flingRunnable;
                    // Any earlier fling is cancelled before a new one starts, so two runnables
                    // never drive the same scroller.
                    if (flingRunnable != null) {
                        view1.removeCallbacks(flingRunnable);
                        this.flingRunnable = null;
                    }

                    if (this.scroller == null) {
                        this.scroller = new OverScroller(view1.getContext());
                    }

                    // Flings only vertically, starting at the current offset and bounded between
                    // minY and 0.
                    this.scroller.fling(0, this.getHelperOffset(), 0, Math.round(yvel), 0, 0, minY, 0);
                    // If the first computation already reports the scroll as finished, no runnable
                    // is posted and the finish hook runs directly.
                    if (this.scroller.computeScrollOffset()) {
                        this.flingRunnable = new FlingRunnable(parent, view1);
                        view1.postOnAnimation(this.flingRunnable);
                    } else {
                        this.onFlingFinished(parent, view1);
                    }

                    result = true;
                }
                // An ended gesture resets the drag state just like a cancelled one.
            case MotionEvent.ACTION_CANCEL:
                this.isDragging = false;
                this.activePointerId = -1;
                if (this.velocityTracker != null) {
                    this.velocityTracker.recycle();
                    this.velocityTracker = null;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                int pointerIndex0 = ev.findPointerIndex(this.activePointerId);
                if (pointerIndex0 == -1) {
                    return false;
                }

                int y = (int) ev.getY(pointerIndex0);
                // Positive when the finger moved up; subtracting it moves the view up with the
                // finger.
                int dy = this.lastTouchY - y;
                this.lastTouchY = y;
                int minOffset = this.getMinOffset(view1);
                int offset = this.getTopAndBottomOffset();
                // Drags are clamped between getMinOffset and 0, so a drag never gives the view a
                // positive offset.
                this.setOffsetClamped(parent, view1, offset - dy, minOffset, 0);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                int index = ev.getActionIndex();
                // Picks the other of the first two pointers: if index 0 lifted, index 1 takes
                // over, otherwise index 0 does.
                final int pointerIdx = index == 0 ? 1 : 0;
                this.activePointerId = ev.getPointerId(pointerIdx);
                // Adding 0.5 before the cast rounds the Y coordinate to the nearest pixel instead
                // of truncating it.
                this.lastTouchY = (int) (ev.getY(pointerIdx) + 0.5f);
                break;
            default:
                break;
        }

        if (this.velocityTracker != null) {
            this.velocityTracker.addMovement(ev);
        }

        // Consumes the event while a drag is in progress, or when a fling was started on release.
        return result || this.isDragging;
    }

    public final class FlingRunnable implements Runnable {
        public final CoordinatorLayout parent;
        public final V view;

        public FlingRunnable(CoordinatorLayout parent, V view) {
            this.parent = parent;
            this.view = view;
        }

        @Override
        public final void run() {
            // Each run reads one scroller step and writes it as the top offset. It then reposts
            // itself for the next frame until the scroller reports it is done.
            if (this.view != null && scroller != null) {
                boolean computeScrollOffset = FlingBehavior2.this.scroller.computeScrollOffset();
                CoordinatorLayout layout = this.parent;
                V child = this.view;
                if (computeScrollOffset) {
                    FlingBehavior2.this.setTopOffset(layout, child, scroller.getCurrY());
                    this.view.postOnAnimation(this);
                } else {
                    FlingBehavior2.this.onFlingFinished(layout, child);
                }
            }
        }
    }
}

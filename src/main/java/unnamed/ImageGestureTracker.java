/*
 * Turns raw touch events on an image into drag, fling and parent-intercept decisions for the
 * ImageGestureController reached through callback.owner. onTouchEvent is called once per event.
 * DOWN starts tracking and obtains a VelocityTracker. MOVE translates the controller's image
 * matrix once movement passes touch slop. UP posts a fling runnable, whose scroller is bounded by
 * the mapped drawable rectangle, when the velocity is high enough. POINTER_UP hands tracking to
 * another finger. Every event ends by recomputing activePointerIndex from activePointerId, so the
 * next event reads coordinates for the tracked finger.
 */
package unnamed;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.ImageView;

public final class ImageGestureTracker {
    /**
     * Last recorded position of the active pointer. It is the origin of the next MOVE delta and,
     * until dragging starts, stays at the down point.
     */
    public float lastX;
    public float lastY;
    /**
     * System touch slop in pixels, scaled for screen density.
     */
    public final float touchSlop;
    /**
     * Minimum fling speed in pixels per second. It is compared with velocities computed in units
     * of 1000 ms.
     */
    public final float minFlingVelocity;
    /**
     * The pointer id persists across events. The index is recomputed after each event because
     * pointer indices shift as fingers go down and up.
     */
    public int activePointerId = INVALID_POINTER_ID;
    public int activePointerIndex = 0;
    /**
     * Set once accumulated movement reaches touchSlop, and reset on each DOWN.
     */
    public boolean isDragging;
    /**
     * Non-null only between DOWN and UP or CANCEL. It is recycled and nulled at either end so the
     * pooled object is not reused after release.
     */
    public VelocityTracker velocityTracker;
    public final ScaleGestureDetector scaleDetector;
    private static final int INVALID_POINTER_ID = -1;

    public final ImageGestureController.GestureCallback callback;

    public ImageGestureTracker(Context context, ImageGestureController.GestureCallback callback) {
        ViewConfiguration configuration = ViewConfiguration.get(context);
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        touchSlop = configuration.getScaledTouchSlop();
        this.callback = callback;
        ScaleListener scaleListener = new ScaleListener(this);
        scaleDetector = new ScaleGestureDetector(context, scaleListener);
    }

    public final void onTouchEvent(MotionEvent event) {
        int masked = event.getAction() & MotionEvent.ACTION_MASK;
        switch (masked) {
            case MotionEvent.ACTION_DOWN: {
                activePointerId = event.getPointerId(0);

                VelocityTracker tracker = VelocityTracker.obtain();
                velocityTracker = tracker;
                if (tracker != null) {
                    tracker.addMovement(event);
                }

                // activePointerIndex still holds the value from the previous event and may be out
                // of range here. getX(int) then throws, and the fallback reads the first pointer.
                try {
                    lastX = event.getX(activePointerIndex);
                } catch (Exception e) {
                    lastX = event.getX();
                }

                try {
                    lastY = event.getY(activePointerIndex);
                } catch (Exception e) {
                    lastY = event.getY();
                }

                isDragging = false;
                break;
            }

            case MotionEvent.ACTION_CANCEL: {
                // With no active pointer, the index update at the end falls back to pointer id 0.
                activePointerId = INVALID_POINTER_ID;
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
            }

            case MotionEvent.ACTION_UP:  {
                activePointerId = INVALID_POINTER_ID;
                // A fling is considered only after a real drag. A tap never reaches the velocity
                // check.
                if (isDragging && velocityTracker != null) {
                    try {
                        lastX = event.getX(activePointerIndex);
                    } catch (Exception e) {
                        lastX = event.getX();
                    }

                    try {
                        lastY = event.getY(activePointerIndex);
                    } catch (Exception e) {
                        lastY = event.getY();
                    }

                    velocityTracker.addMovement(event);
                    // Units of 1000 give velocity in pixels per second, which matches
                    // minFlingVelocity.
                    velocityTracker.computeCurrentVelocity(1000);

                    final float vx = velocityTracker.getXVelocity();
                    final float vy = velocityTracker.getYVelocity();

                    // For example, vx = -1200 and vy = 300 with a minimum of 150: the larger
                    // magnitude, 1200, is at least 150, so a fling starts.
                    if (Math.max(Math.abs(vx), Math.abs(vy)) >= minFlingVelocity){
                        ImageGestureController target = callback.owner;
                        final ImageView imageView = target.imageView;
                        ImageGestureController.FlingRunnable flingRunnable = target.new FlingRunnable(imageView.getContext());
                        target.flingRunnable = flingRunnable;

                        int paddedWidth = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
                        int paddedHeight = imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom();
                        // The scroller works in scroll offsets, where offset = -rect.left. A
                        // finger moving right raises rect.left and lowers the offset, so both
                        // velocities are negated.
                        int velocityX = (int) -vx;
                        int velocityY = (int) -vy;
                        target.cancelFling();
                        Matrix drawMatrix = target.getDrawMatrix();
                        RectF rect = target.tempRect;
                        Drawable d = imageView.getDrawable();
                        // Without a drawable there are no bounds: rect becomes null and the
                        // scroller is never started, though the runnable is still posted.
                        if (d != null) {
                            rect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
                            drawMatrix.mapRect(rect);
                        } else {
                            rect = null;
                        }
                        if (rect != null) {
                            int startX2 = Math.round(-rect.left);
                            int minX;
                            int maxX;
                            // For example, with a padded width of 1000, a mapped width of 1500 and
                            // left = -200, the start is 200 and the range is 0..500. An image no
                            // wider than the view gets min = max = start, so it cannot move
                            // horizontally.
                            if (paddedWidth < rect.width()) {
                                minX = 0;
                                maxX = Math.round(rect.width() - paddedWidth);
                            } else {
                                minX = maxX = startX2;
                            }
                            int startY2 = Math.round(-rect.top);
                            int minY;
                            int maxY;
                            if (paddedHeight < rect.height()) {
                                minY = 0;
                                maxY = Math.round(rect.height() - paddedHeight);
                            } else {
                                minY = maxY = startY2;
                            }
                            flingRunnable.startX = startX2;
                            flingRunnable.startY = startY2;
                            // The scroller is started unless the start offset already equals the
                            // maximum on both axes.
                            if (startX2 != maxX || startY2 != maxY) {
                                flingRunnable.scroller.fling(startX2, startY2, velocityX, velocityY, minX, maxX, minY, maxY, 0, 0);
                            }
                        }
                        // Posted whenever the velocity check passes, whether or not the scroller
                        // was started above.
                        imageView.post(flingRunnable);
                    }
                }
                // Recycled on every UP, including taps and slow releases that did not fling.
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
            }

            case MotionEvent.ACTION_MOVE: {
                float x = 0.0f;
                try {
                    x = event.getX(activePointerIndex);
                }catch (Exception e){
                    x = event.getX();
                }
                float y = 0.0f;
                try {
                    y = event.getY(activePointerIndex);
                }catch (Exception e){
                    y = event.getY();
                }

                float dx = x - lastX;
                float dy = y - lastY;

                if (!isDragging) {
                    // Slop is tested on straight-line distance. For example, dx = 3 and dy = 4
                    // give 5 px. With a slop of 8 that is not yet a drag, and because lastX and
                    // lastY are not updated, the distance keeps accumulating from the down point.
                    isDragging = Math.sqrt((dx * dx) + (dy * dy)) >= touchSlop;
                }
                if (isDragging) {
                    ImageGestureController controller = callback.owner;
                    ImageGestureTracker tracker = controller.gestureTracker;
                    // Translation is skipped while a scale gesture is in progress. lastX and lastY
                    // are still updated below, so the image does not jump when the scale ends.
                    if (!tracker.scaleDetector.isInProgress()){
                        Matrix matrix = controller.imageMatrix;
                        matrix.postTranslate(dx,dy);
                        controller.applyMatrix();

                        ViewParent parent = controller.imageView.getParent();
                        // When swiping is off or a fling is running, the else branch stops the
                        // parent from intercepting, so the drag stays with the image.
                        if (controller.canSwipe && !tracker.scaleDetector.isInProgress() && !controller.isFlinging) {
                            // Let the parent intercept the drag in the directions the edge modes allow.
                            if (controller.horizontalEdgeMode == 2
                                    || (controller.horizontalEdgeMode == 0 && dx >= 1.0f)
                                    || (controller.horizontalEdgeMode == 1 && dx <= -1.0f)
                                    || (controller.verticalEdgeMode == 0 && dy >= 1.0f)
                                    || (controller.verticalEdgeMode == 1 && dy <= -1.0f)) {
                                // For example, with horizontalEdgeMode 0 a drag of dx = 2.5
                                // releases the parent, while dx = 0.5 leaves the earlier intercept
                                // state unchanged.
                                if (parent != null) {
                                    parent.requestDisallowInterceptTouchEvent(false);
                                }
                            }
                        } else if (parent != null) {
                            parent.requestDisallowInterceptTouchEvent(true);
                        }
                    }
                    lastX = x;
                    lastY = y;

                    VelocityTracker veclocTracker = velocityTracker;
                    if (veclocTracker != null) {
                        // Movements are added only while dragging, so the UP velocity reflects the
                        // drag phase alone.
                        veclocTracker.addMovement(event);
                    }
                }
                break;
            }

            case MotionEvent.ACTION_POINTER_UP: {
                // Extracts the index of the lifted pointer from the index bits of the action.
                int pointerIndex = (event.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                int pointerId = event.getPointerId(pointerIndex);
                if (pointerId == activePointerId) {
                    // The other of the first two pointers takes over: lifting index 0 hands off to
                    // index 1, and lifting any other index hands off to index 0. lastX and lastY
                    // are reset to the new pointer's position so the next delta does not jump.
                    int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                    activePointerId = event.getPointerId(newPointerIndex);
                    lastX = event.getX(newPointerIndex);
                    lastY = event.getY(newPointerIndex);
                }
                break;
            }

            default: {
                break;
            }
        }

        int pointerId = activePointerId;
        // With no active id this looks up id 0. findPointerIndex returns -1 for an absent id,
        // which makes later getX(int) calls throw and fall back to the first pointer.
        activePointerIndex = event.findPointerIndex(pointerId != INVALID_POINTER_ID ? pointerId : 0);
    }
}

/*
 * Notifies the handler on every touch, calls performClick, and returns false, leaving the event
 * unconsumed.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class ViewTouchListener implements View.OnTouchListener {
    public final Handler handler;

    public ViewTouchListener(Handler handler) {
        this.handler = handler;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        TouchActions.onTouched(this.handler);
        view.performClick();
        return false;
    }
}

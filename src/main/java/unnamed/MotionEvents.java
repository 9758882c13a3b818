/*
 * Checks whether a motion event's source bits include every bit of the given source.
 */
package unnamed;

import android.view.MotionEvent;

public final class MotionEvents {
    public static boolean isFromSource(MotionEvent event, int source) {
        return (event.getSource() & source) == source;
    }
}

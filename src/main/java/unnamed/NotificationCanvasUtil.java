/*
 * Two static one-line wrappers. One clears a notification channel's sound by passing a null URI
 * and null attributes. The other removes a rectangle from a canvas's clip region.
 */
package unnamed;

import android.app.NotificationChannel;
import android.graphics.Canvas;
import android.graphics.RectF;

public final class NotificationCanvasUtil {

    public static void disableSound(NotificationChannel channel) {
        channel.setSound(null, null);
    }

    public static void clipOutRect(Canvas canvas, RectF rect) {
        canvas.clipOutRect(rect);
    }
}

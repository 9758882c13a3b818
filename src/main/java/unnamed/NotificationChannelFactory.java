/*
 * Creates a new notification channel with a fixed id, name and default importance on every call;
 * it does not register the channel.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;

public final class NotificationChannelFactory {

    public static NotificationChannel createChannel() {
        return new NotificationChannel(
                "notification_channel",
                "Notification Channel",
                NotificationManager.IMPORTANCE_DEFAULT);
    }
}

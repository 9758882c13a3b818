/*
 * Holds two untyped objects for a view binder. One constructor pairs a notification source with a
 * new synchronized HashMap, and the other pairs two feed notification views, so the types in
 * primary and secondary depend on the constructor used.
 */
package unnamed;

import com.sendbird.uikit.internal.ui.messages.FeedNotificationView;

import java.util.Collections;
import java.util.HashMap;

public final class FeedNotificationHolder implements ViewBinder {

    public final Object primary;
    public final Object secondary;

    public FeedNotificationHolder(FeedNotificationSource source) {
        this.secondary = Collections.synchronizedMap(new HashMap<>());
        this.primary = source;
    }

    public FeedNotificationHolder(FeedNotificationView feedNotificationView, FeedNotificationView feedNotificationView2) {
        this.primary = feedNotificationView;
        this.secondary = feedNotificationView2;
    }
}

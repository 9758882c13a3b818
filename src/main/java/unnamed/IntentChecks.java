/*
 * throwUnresolvedIntent never returns normally: it always throws ShortcutBadgeException naming the
 * intent, or NullPointerException when intent is null.
 */
package unnamed;

import android.content.Intent;

import com.onesignal.notifications.internal.badges.impl.shortcutbadger.ShortcutBadgeException;

public final class IntentChecks {
    public static void throwUnresolvedIntent(Intent intent) throws ShortcutBadgeException {
        throw new ShortcutBadgeException("unable to resolve intent: " + intent.toString());
    }
}

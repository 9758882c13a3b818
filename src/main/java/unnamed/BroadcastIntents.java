/*
 * Looks up the broadcast receivers that match an intent and sends each matching package its own
 * copy of that intent. sendIntentExplicitly builds on resolveBroadcast. When nothing matches, it
 * hands the intent to IntentChecks.throwUnresolvedIntent instead of sending.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.onesignal.notifications.internal.badges.impl.shortcutbadger.ShortcutBadgeException;

import java.util.Collections;
import java.util.List;

public class BroadcastIntents {
    public static boolean canResolveBroadcast(Context context, Intent intent) {
        List<ResolveInfo> list = context.getPackageManager().queryBroadcastReceivers(intent, 0);
        // A null result from the package manager counts as no receivers.
        return list != null && list.size() > 0;
    }

    public static List<ResolveInfo> resolveBroadcast(Context context, Intent intent) {
        List<ResolveInfo> list = context.getPackageManager().queryBroadcastReceivers(intent, 0);
        return list != null ? list : Collections.EMPTY_LIST;
    }

    public static void sendIntentExplicitly(Context context, Intent intent) throws ShortcutBadgeException {
        List<ResolveInfo> list = resolveBroadcast(context, intent);
        if (list.size() != 0) {
            for (ResolveInfo resolveInfo : list) {
                // Each receiver gets a fresh copy, so setPackage never changes the caller's intent
                // or the copy sent to another package.
                Intent intent1 = new Intent(intent);
                if (resolveInfo != null) {
                    intent1.setPackage(resolveInfo.activityInfo.packageName);
                    context.sendBroadcast(intent1);
                }
            }
            return;
        }
        // Reached only when no receiver matched the intent.
        IntentChecks.throwUnresolvedIntent(intent);
    }
}

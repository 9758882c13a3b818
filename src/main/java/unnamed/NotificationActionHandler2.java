/*
 * Handles action clicks in the notification channel by type. "custom" opens the action's data as a
 * VIEW intent, falling back to the alternate data when nothing resolves the first; "web" opens an
 * intent from IntentUtils.createWebIntent; any other type does nothing.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

public final class NotificationActionHandler2 implements ActionClickListener {
    public final FeedNotificationChannelFragment owner;

    public NotificationActionHandler2(FeedNotificationChannelFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onActionClick(View view, MessageAction action, BaseMessage3 message) {
        FeedNotificationChannelFragment channelFragment = this.owner;
        String type = action.type;
        // A null type throws here before any dispatch.
        type.getClass();
        boolean equals = type.equals("custom");
        String data = action.data;
        Fragment fragment = channelFragment;
        if (!equals) {
            if (type.equals("web")) {
                SbuiLogger.logDebugFormat(">> FeedNotificationChannelFragment::handleWebAction() action=%s", action);
                Intent webIntent = IntentUtils.createWebIntent(data);
                // A missing handler activity is logged rather than thrown, and the click then
                // ends.
                try {
                    channelFragment.startActivity(webIntent);
                    return;
                } catch (ActivityNotFoundException e) {
                    SbuiLogger.logErrorTrace(e);
                    return;
                }
            }
            return;
        }
        SbuiLogger.logDebugFormat(">> FeedNotificationChannelFragment::handleCustomAction() action=%s", action);
        try {
            // Data rejected by StringChecks.hasText skips the intent entirely.
            if (StringChecks.hasText(data)) {
                Uri parse = Uri.parse(data);
                SbuiLogger.logDebugFormat("++ uri = %s", parse);
                String scheme = parse.getScheme();
                SbuiLogger.logDebugFormat("++ scheme=%s", scheme);
                Intent intent = new Intent("android.intent.action.VIEW", parse);
                // falls back to the alternate uri when nothing can handle the first one
                if (!IntentUtils.canResolve(fragment.requireContext(), intent)) {
                    String alternate = action.alternateData;
                    // Without alternate data the unresolved intent is still started, and a failure
                    // is caught below.
                    if (alternate != null) {
                        intent = new Intent("android.intent.action.VIEW", Uri.parse(alternate));
                    }
                }
                intent.setFlags(268435456);
                channelFragment.startActivity(intent);
            }
        } catch (Exception e2) {
            SbuiLogger.logWarningTrace(e2);
        }
    }
}

/*
 * Reports "viewed" statistics for the notification messages of a feed channel view model.
 * logImpressions logs the batch size and visibility, then sends nothing unless the view model has
 * a channel and is visible. A batch of more than 30 is refused as a whole. Otherwise each
 * FEED-type message becomes one NotificationViewStat logged through the channel's session manager.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class FeedImpressionLogger {
    public final FeedChannelViewModel viewModel;

    public FeedImpressionLogger(final FeedChannelViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public final void logImpressions(final ArrayList collection) {
        final Object[] array = { collection.size(), null };
        final FeedChannelViewModel viewModel = this.viewModel;
        array[1] = viewModel.isVisible;
        SbuiLogger.logDebugFormat(">> FeedNotificationChannelViewModel::sendLogView(), size=%s, isVisible=%s", array);
        final ChannelHandle channel = viewModel.channel;
        if (channel != null && viewModel.isVisible) {
            boolean logResult;
            // The limit counts the whole batch before filtering, so 31 items with only 5 FEED
            // messages still log nothing and report false.
            if (collection.size() > 30) {
                Logger2.warning("Impression log count is limited to 30");
                logResult = false;
            }
            else {
                final ChannelContext channelManager = channel.channelManager;
                final ArrayList element = new ArrayList();
                for (final Object next : collection) {
                    if (((BaseMessage3)next).feedType == FeedType.FEED) {
                        element.add(next);
                    }
                }
                for (final BaseMessage3 baseMessage3 : (ArrayList<BaseMessage3>) element) {
                    final NotificationPayload notificationData = baseMessage3.getNotificationData();
                    List tags;
                    // A missing payload or missing tags fall back to an empty list, and a missing
                    // template key to an empty string, so every FEED message is still logged.
                    if (notificationData == null || (tags = notificationData.tags) == null) {
                        tags = EmptyItems.INSTANCE;
                    }
                    final NotificationPayload notificationData2 = baseMessage3.getNotificationData();
                    String templateKey;
                    if (notificationData2 == null || (templateKey = notificationData2.templateKey) == null) {
                        templateKey = "";
                    }
                    channelManager.sessionManager.log(new NotificationViewStat("viewed", templateKey, baseMessage3.channelUrl, tags, baseMessage3.messageId, "notification", baseMessage3.createdAt, baseMessage3.eventDeadline));
                }
                logResult = true;
            }
            // The result line is written only when the channel and visibility check passed.
            SbuiLogger.logDebugFormat("++ sendlogView result=%s", logResult);
        }
    }
}

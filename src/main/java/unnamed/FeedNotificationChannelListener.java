/*
 * Forwards channel events to a FeedNotificationChannelViewModel. Each callback first logs its
 * event source. Message events edit the view model's message list and end with
 * notifyDataSetChanged, passing the event along. Channel deletion, channel update and message
 * deletion also push a value through the channelDeleted, channelUpdated or messagesDeleted holder.
 * Each push runs while holding the view model's monitor, so it is serialized with other code
 * synchronized on that object. onHugeGapDetected only logs.
 */
package unnamed;

import java.util.List;

public final class FeedNotificationChannelListener implements NotificationChannelListener {
    public final FeedNotificationChannelViewModel viewModel;

    public FeedNotificationChannelListener(FeedNotificationChannelViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override // unnamed.NotificationChannelListener
    public final void onChannelDeleted(p21 baseChannel, String str) {
        Object[] objArr = new Object[1];
        // The base channel is cast to FeedChannelContext; any other runtime type throws
        // ClassCastException.
        FeedChannelContext channelContext = (FeedChannelContext) baseChannel;
        objArr[0] = channelContext.eventSource;
        SbuiLogger.logDebugFormat(">> FeedNotificationChannelViewModel::onChannelDeleted() from=%s", objArr);
        FeedNotificationChannelViewModel feedNotificationChannelViewModel = this.viewModel;
        synchronized (feedNotificationChannelViewModel) {
            feedNotificationChannelViewModel.channelDeleted.k(str);
        }
    }

    @Override // unnamed.NotificationChannelListener
    public final void onChannelUpdated(p21 baseChannel, ChannelRecord channelRecord) {
        Object[] objArr = new Object[2];
        FeedChannelContext channelContext = (FeedChannelContext) baseChannel;
        objArr[0] = channelContext.eventSource;
        objArr[1] = ((FeedChannelRecord) channelRecord).details.url;
        SbuiLogger.logDebugFormat(">> FeedNotificationChannelViewModel::onChannelUpdated() from=%s, url=%s", objArr);
        FeedNotificationChannelViewModel feedNotificationChannelViewModel = this.viewModel;
        synchronized (feedNotificationChannelViewModel) {
            SbuiLogger.logDebug(">> FeedNotificationChannelViewModel::notifyChannelDataChanged()");
            // Pushes the view model's own channel field, not the incoming record; the record's URL
            // is only logged.
            feedNotificationChannelViewModel.channelUpdated.k(feedNotificationChannelViewModel.channel);
        }
    }

    @Override // unnamed.NotificationChannelListener
    public final void onHugeGapDetected() {
        SbuiLogger.logDebug(">> FeedNotificationChannelViewModel::onHugeGapDetected()");
    }

    @Override // unnamed.NotificationChannelListener
    public final void onMessagesAdded(p21 baseChannel, ChannelRecord channelRecord, List chatRecords) {
        Object[] objArr = new Object[1];
        // Message callbacks cast to MessageEvent, whose ChannelEvent source decides whether
        // messages are marked read.
        MessageEvent channelEvent = (MessageEvent) baseChannel;
        ChannelEvent source = channelEvent.eventSource;
        objArr[0] = source;
        SbuiLogger.logDebugFormat(">> FeedNotificationChannelViewModel::onMessagesAdded() from=%s", objArr);
        // An empty batch returns before the list is touched, so there is no read marking and no
        // refresh.
        if (chatRecords.isEmpty()) {
            return;
        }
        FeedNotificationChannelViewModel feedNotificationChannelViewModel = this.viewModel;
        feedNotificationChannelViewModel.messageList.addAll(chatRecords);
        // Only received, sent and fill events mark messages read, and only while the view model is
        // visible; other sources only refresh.
        switch (source) {
            case EVENT_MESSAGE_RECEIVED:
            case EVENT_MESSAGE_SENT:
            case MESSAGE_FILL:
                if (feedNotificationChannelViewModel.isVisible) {
                    feedNotificationChannelViewModel.markAsRead();
                }
                break;
            default:
                break;
        }
        feedNotificationChannelViewModel.notifyDataSetChanged(channelEvent);
    }

    @Override // unnamed.NotificationChannelListener
    public final void onMessagesDeleted(p21 baseChannel, ChannelRecord channelRecord, List chatRecords) {
        Object[] objArr = new Object[1];
        MessageEvent channelEvent = (MessageEvent) baseChannel;
        objArr[0] = channelEvent.eventSource;
        SbuiLogger.logDebugFormat(">> FeedNotificationChannelViewModel::onMessagesDeleted() from=%s", objArr);
        // Deletions have no empty-list check, so an empty batch still pushes to messagesDeleted
        // and refreshes.
        this.viewModel.messageList.deleteAll(chatRecords);
        FeedNotificationChannelViewModel feedNotificationChannelViewModel = this.viewModel;
        synchronized (feedNotificationChannelViewModel) {
            feedNotificationChannelViewModel.messagesDeleted.k(chatRecords);
        }
        this.viewModel.notifyDataSetChanged(channelEvent);
    }

    @Override // unnamed.NotificationChannelListener
    public final void onMessagesUpdated(p21 baseChannel, ChannelRecord channelRecord, List messageRecords) {
        Object[] objArr = new Object[1];
        MessageEvent channelEvent = (MessageEvent) baseChannel;
        objArr[0] = channelEvent.eventSource;
        SbuiLogger.logDebugFormat(">> FeedNotificationChannelViewModel::onMessagesUpdated() from=%s", objArr);
        // Updates replace records in the list and trigger a refresh, without pushing through any
        // holder.
        this.viewModel.messageList.updateAll(messageRecords);
        this.viewModel.notifyDataSetChanged(channelEvent);
    }
}

/*
 * Forwards message events from a message collection to a MessageThreadViewModel, while channel
 * deletion, channel update and huge-gap events are only logged. For added, updated and deleted
 * messages, the list is first narrowed by the view model's filterOwnMessages, and the matching
 * handle method runs only if something remains. Added and updated events that come from a
 * changelog or fill pass are dropped before filtering; deleted events have no such check.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ChannelMessageListener implements ProductActionListener {

    /**
     * View model that filters and applies every message change this listener receives.
     */
    public final MessageThreadViewModel viewModel;

    /**
     * Channel passed on to handleAdded and handleUpdated; handleDeleted does not take it.
     */
    public final GroupChannel groupChannel;

    public ChannelMessageListener(MessageThreadViewModel messageThreadViewModel, GroupChannel groupChannel) {
        this.viewModel = messageThreadViewModel;
        this.groupChannel = groupChannel;
    }

    @Override
    public final void onChannelDeleted(Collection2 collection2, String channelUrl) {
        SbuiLogger.logDebugFormat(">> MessageThreadViewModel::onChannelDeleted(collection) from=%s", ((GroupChannelContext) collection2).eventType);
    }

    @Override
    public final void onChannelUpdated(Collection2 collection2, BaseChannel baseChannel) {
        Collection2 collection = (GroupChannelContext) collection2;
        BaseChannel channel = (GroupChannel) baseChannel;
        SbuiLogger.logDebugFormat(">> MessageThreadViewModel::onChannelUpdated(collection) from=%s, url=%s", collection.eventType, channel.url);
    }

    @Override
    public final void onHugeGapDetected() {
        SbuiLogger.logDebug(">> MessageThreadViewModel::onHugeGapDetected(collection)");
    }

    @Override
    public final void onMessagesAdded(Collection2 collection, BaseChannel baseChannel, List messages) {
        MessageCollection collection2 = (MessageCollection) collection;
        SbuiLogger.logDebugFormat(">> MessageThreadViewModel::onMessagesAdded(collection) from=%s, size=%s", collection2.eventType, Integer.valueOf(messages.size()));
        // Returns unless the collection status is PENDING or the view model reports no next page,
        // and also returns for changelog and fill events. For example, a live event arriving with
        // a status other than PENDING while hasNext() is true is ignored here.
        if (!(collection2.status == Status2.PENDING || !this.viewModel.hasNext()) || (collection2.eventType == ChannelEvent.MESSAGE_CHANGELOG || collection2.eventType == ChannelEvent.MESSAGE_FILL)) {
            return;
        }
        MessageThreadViewModel messageThreadViewModel = this.viewModel;
        ArrayList map = messageThreadViewModel.filterOwnMessages(messages);
        // An empty filtered list skips the handler call.
        if (!map.isEmpty()) {
            messageThreadViewModel.handleAdded(collection2, this.groupChannel, map);
        }
    }

    @Override
    public final void onMessagesDeleted(Collection2 collection, BaseChannel baseChannel, List messages) {
        MessageCollection collection2 = (MessageCollection) collection;
        SbuiLogger.logDebugFormat(">> MessageThreadViewModel::onMessagesDeleted(collection) from=%s", collection2.eventType);
        MessageThreadViewModel messageThreadViewModel = this.viewModel;
        ArrayList map = messageThreadViewModel.filterOwnMessages(messages);
        if (!map.isEmpty()) {
            messageThreadViewModel.handleDeleted(collection2, map);
        }
    }

    @Override
    public final void onMessagesUpdated(Collection2 collection, BaseChannel baseChannel, List messages) {
        MessageCollection collection2 = (MessageCollection) collection;
        SbuiLogger.logDebugFormat(">> MessageThreadViewModel::onMessagesUpdated(collection) from=%s, size=%s", collection2.eventType, Integer.valueOf(messages.size()));
        // Changelog and fill updates are dropped; unlike onMessagesAdded, the collection status is
        // not checked.
        if (collection2.eventType == ChannelEvent.MESSAGE_CHANGELOG || collection2.eventType == ChannelEvent.MESSAGE_FILL) {
            return;
        }
        MessageThreadViewModel messageThreadViewModel = this.viewModel;
        ArrayList map = messageThreadViewModel.filterOwnMessages(messages);
        if (!map.isEmpty()) {
            messageThreadViewModel.handleUpdated(collection2, this.groupChannel, map);
        }
    }
}

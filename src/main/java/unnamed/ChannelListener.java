/*
 * Relays message-collection and channel events to the cp2 view model. Each callback logs the event
 * source, casts its arguments to concrete types, and then forwards them to a view model method or
 * writes one of its live data fields. Direct writes hold the view model's monitor. Channel updates
 * also refresh the typing users for typing events, call D for status events, and always republish
 * the current channel. Message deletions also drop queued tasks for the deleted ids, but only when
 * the chat config is enabled, and only under the queue's lock.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class ChannelListener implements ProductActionListener {
    /**
     * Receives every event; its monitor also serializes the live-data writes made here.
     */
    public final cp2 viewModel;

    public ChannelListener(cp2 viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onMessagesUpdated2(Collection2 source, v11 baseChannel, List list) {
        Object[] args = new Object[1];
        wac messages = (wac) source;
        ta8 channel = (ta8) baseChannel;
        // The collection's b field is logged as the event source.
        args[0] = messages.b;
        SbuiLogger.logDebugFormat(">> ChannelViewModel::onMessagesUpdated() from=%s", args);
        this.viewModel.I(messages, channel, list);
    }

    @Override
    public final void onMessagesAdded2(Collection2 source, v11 baseChannel, List list) {
        Object[] args = new Object[1];
        wac messages = (wac) source;
        ta8 channel = (ta8) baseChannel;
        args[0] = messages.b;
        SbuiLogger.logDebugFormat(">> ChannelViewModel::onMessagesAdded() from=%s", args);
        // Added messages go to F.
        this.viewModel.F(messages, channel, list);
    }

    @Override
    public final void onHugeGapDetected2() {
        SbuiLogger.logDebug(">> ChannelViewModel::onHugeGapDetected()");
        cp2 lock;
        cp2 viewModel = lock = this.viewModel;
        // Holds the view model's monitor so this flag write cannot interleave with the other
        // synchronized writes on it.
        synchronized (lock) {
            viewModel.r.setValue(Boolean.TRUE);
        }
    }

    @Override
    public final void onChannelDeleted2(Collection2 source, String channelUrl) {
        SbuiLogger.logDebugFormat(">> ChannelViewModel::onChannelDeleted() from=%s", ((uc8) source).b);
        cp2 lock;
        cp2 viewModel = lock = this.viewModel;
        synchronized (lock) {
            // Publishes the URL of the deleted channel to observers of n.
            viewModel.n.setValue(channelUrl);
        }
    }

    @Override
    public final void onChannelUpdated2(Collection2 source, v11 baseChannel) {
        Object[] args = new Object[2];
        uc8 context = (uc8) source;
        ta8 channel = (ta8) baseChannel;
        args[0] = context.b;
        args[1] = channel.e;
        SbuiLogger.logDebugFormat(">> ChannelViewModel::onChannelUpdated() from=%s, url=%s", args);
        // Only typing, unread-mark, delivery and read events do extra work; any other source goes
        // straight to republishing the channel below.
        switch (context.b) {
            case EVENT_TYPING_STATUS_UPDATED: {
                ArrayList users = channel.M();
                int size = users.size();
                MutableLiveData2 typingUsersData = this.viewModel.l;
                // An empty typing list is published as null rather than as an empty list.
                if (size > 0) {
                    typingUsersData.setValue(users);
                } else {
                    typingUsersData.setValue(null);
                }
                ChatConfigBuilder config = this.viewModel.A;
                Boolean explicitEnabled = config.explicitEnabled;
                // A non-null explicit setting overrides the default. When it is on, D runs only if
                // the feature set, or the default set when none is configured, contains BUBBLE.
                if (explicitEnabled != null ? explicitEnabled.booleanValue() : config.defaultEnabled) {
                    ChatConfigBuilder config1 = this.viewModel.A;
                    Set enabledTypes = config1.enabledTypes;
                    if ((enabledTypes == null ? config1.defaultTypes : enabledTypes).contains(ChatFeature.BUBBLE)) {
                        this.viewModel.D(context);
                    }
                }
                break;
            }
            case EVENT_USER_MARKED_UNREAD:
            case EVENT_DELIVERY_STATUS_UPDATED:
            case EVENT_READ_STATUS_UPDATED:
                this.viewModel.D(context);
                break;
            default:
                break;
        }
        // Runs for every channel update whatever its source, re-emitting the channel held in e;
        // when no channel is held, nothing is emitted.
        cp2 viewModel = this.viewModel;
        synchronized (viewModel) {
            SbuiLogger.logDebug(">> ChannelViewModel::notifyChannelDataChanged()");
            ta8 current = viewModel.e;
            if (current != null) {
                viewModel.m.setValue(current);
            }
        }
    }

    @Override
    public final void onMessagesDeleted2(Collection2 source, v11 baseChannel, List list) {
        Object[] args = new Object[1];
        wac messages = (wac) source;
        ta8 channel = (ta8) baseChannel;
        args[0] = messages.b;
        SbuiLogger.logDebugFormat(">> ChannelViewModel::onMessagesDeleted() from=%s", args);
        // G receives the deletion first; the deleted list is then published on o.
        this.viewModel.G(messages, list);
        cp2 lock;
        cp2 viewModel = lock = this.viewModel;
        synchronized (lock) {
            viewModel.o.setValue(list);
        }
        if (this.viewModel.A.isEnabled()) {
            TaskQueue queue;
            TaskQueue queue1 = queue = this.viewModel.C;
            // The queue is locked while its sorted tasks are rewritten, so its other synchronized
            // users see either the old or the new task set.
            synchronized (queue) {
                // Collect the ids of the deleted messages and drop the matching queued entries.
                ArrayList messageIds = new ArrayList<>(CollectionSizes.capacityFor(list, 10));
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    messageIds.add(Long.valueOf(((BaseMessage3) iterator.next()).messageId));
                }
                // Converts the collected ids to a Set before they are passed to SetStateUpdater.
                Set messageIdSet = CollectionsKt.A0(messageIds);
                SnapshotStateUpdater.update(queue1.sortedTasks, new SetStateUpdater(messageIdSet));
            }
        }
    }
}

/*
 * View model for a reply thread under one parent message. It loads pages of replies through a
 * ThreadMessageLoader, keeps them in the inherited messageCache and publishes snapshots to
 * listLiveData through onDataSetChanged. skipEvent starts true and is set again by
 * loadMessagesFromId; while it is true, onDataSetChanged publishes nothing. Handlers registered
 * with ChatClient in the constructor are removed in onCleared, which also disposes both
 * collections and shuts down the private executor.
 */
package unnamed;

import com.sendbird.android.params.UserMessageUpdateParams;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.collections.CollectionsKt;

public final class MessageThreadViewModel extends MessageListViewModel {
    public final String channelHandlerId;
    public final ObservableValue connectionRestoredLiveData;
    public final String connectionHandlerId;
    public final ObservableValue errorLiveData;
    public final ExecutorService executor;
    public final ObservableValue hasNextLiveData;
    public final ObservableValue hasPreviousLiveData;
    public final ObservableValue loadStateLiveData;
    /**
     * Stays null until a load creates it; hasNext, hasPrevious and both page loaders treat null as
     * nothing to load.
     */
    public ThreadMessageLoader messageLoader;
    public final ObservableValue messagesLiveData;
    public ThreadCollection primaryCollection;
    public ThreadListParams reactionParams;
    public final ObservableValue scrollPositionLiveData;
    /**
     * While true, onDataSetChanged drops every event; volatile so that a write on one thread is
     * seen by a read on another.
     */
    public volatile boolean skipEvent;
    public ThreadCollection secondaryCollection;
    /**
     * Root of the thread: filterOwnMessages keeps only messages whose parent id equals its id, and
     * getMessages appends it to the list.
     */
    public BaseMessage3 parentMessage;

    /**
     * Scans in list order and returns a copy, made by BaseMessage3.Companion.copy, of the first
     * message with the given id, or null when none matches.
     */
    public static BaseMessage3 findMessage(MessageThreadViewModel threadViewModel, List messages, long messageId) {
        for (BaseMessage3 message : (List<BaseMessage3>) messages) {
            if (message.messageId == messageId) {
                return BaseMessage3.Companion.copy(message);
            }
        }
        return null;
    }

    public MessageThreadViewModel(String channelUrl, BaseMessage3 msg, ThreadListParams params) {
        super(channelUrl, new ComposeLambdaHolder());
        this.skipEvent = true;
        this.messagesLiveData = new ObservableValue();
        this.errorLiveData = new ObservableValue();
        this.hasNextLiveData = new ObservableValue();
        this.hasPreviousLiveData = new ObservableValue();
        this.scrollPositionLiveData = new ObservableValue();
        this.loadStateLiveData = new ObservableValue();
        // Each id is a fixed prefix plus the current time in milliseconds; onCleared unregisters
        // both handlers with these same ids.
        this.channelHandlerId = "CHANNEL_HANDLER_GROUP_CHANNEL_MESSAGE_THREAD_CHAT" + System.currentTimeMillis();
        this.connectionHandlerId = "CONNECTION_HANDLER_GROUP_CHANNEL_MESSAGE_THREAD_CHAT" + System.currentTimeMillis();
        // Runs the tasks started by loadMessagesFromId one at a time, in the order they were
        // submitted.
        this.executor = Executors.newSingleThreadExecutor();
        this.reactionParams = params;
        this.parentMessage = msg;
        this.connectionRestoredLiveData = new ObservableValue();
        ChatClient.addFeedHandler(this.channelHandlerId, new ChannelEventHandler(this));

        ConnectionListener connectionListener = new ConnectionListener() {
            @Override
            public final void onReconnectFailed(String s) {
            }

            @Override
            public final void onReconnectSucceeded() {
                // Posts only when a channel and a loader both exist, so a reconnect before
                // anything has been loaded is ignored.
                if (MessageThreadViewModel.this.channel != null && MessageThreadViewModel.this.messageLoader != null) {
                    MessageThreadViewModel.this.connectionRestoredLiveData.postValue(Boolean.TRUE);
                }
            }
        };

        ChatClient.putHandler(this.connectionHandlerId,
                connectionListener);
    }

    @Override
    public final void loadInitialMessages(LoadCallback callback) {
        // The load itself happens in InitialLoadTask on the inherited runOnExecutor, which is
        // given the callback.
        this.runOnExecutor(new InitialLoadTask(this, callback));
    }

    @Override
    public final void onMessageChanged(BaseMessage3 message, ErrorCallback callback) {
        super.onMessageChanged(message, callback);
        // After the base handling, a failed send is retried through the primary collection as a
        // one-message list; retry errors go to MessageDeleteFailureHandler, which needs the
        // callback to be an ErrorLogger.
        if (message.getSendStatus() == Status2.FAILED) {
            DatabaseRecord collection = this.primaryCollection;
            if (collection != null) {
                collection.retryFailed(
                        Collections.singletonList(message), new MessageDeleteFailureHandler(this, (ErrorLogger)callback, message));
            }
        }
    }

    @Override
    public final synchronized void onDataSetChanged(String traceName) {
        SbuiLogger.logInfoFormat(">> MessageThreadViewModel::notifyDataSetChanged(), skipEvent=%s traceName=%s ", this.skipEvent, traceName);
        if (this.skipEvent) {
            return;
        } else if (this.isEventIgnored(traceName)) {
            SbuiLogger.logDebugFormat("-- MessageThreadViewModel::notifyDataSetChanged() event is ignored. traceName=%s", traceName);
            return;
        } else {
            List<BaseMessage3> messages = this.getMessages();
            // Resets the load state before publishing, so observers see NONE together with the new
            // list; the loaders in this class reach this method through
            // ResourceHolder.runOnMainThread.
            this.loadStateLiveData.setValue(MessageListStatus.LoadState.NONE);
            this.listLiveData.setValue(new MessageListChange.Update(traceName, messages));
        }
    }

    @Override
    public final void updateMessage(long messageId, UserMessageUpdateParams params, ErrorCallback callback) {
        ChatChannel channel = this.channel;
        // Without a channel the update is dropped and the callback is never called.
        if (channel == null) {
            return;
        } else {
            channel.updateUserMessage(messageId, params,
                    new MessageUpdateHandler(this, (ConnectionCallbacks)callback));
        }
    }

    public final List<BaseMessage3> getMessages() {
        DatabaseRecord collection = this.secondaryCollection;
        // Returns an empty list until the secondary collection exists.
        if (collection == null) {
            return Collections.EMPTY_LIST;
        } else {
            ArrayList messages = CollectionsKt.y0(this.messageCache.items);
            ArrayList pendingMessages = new ArrayList(this.filterOwnMessages(collection.getPendingMessages()));
            ArrayList failedMessages = new ArrayList(this.filterOwnMessages(collection.getFailedMessages()));
            // The parent message is appended at the end once no older page remains, or when
            // nothing is cached, so it shows even in an empty thread.
            if (!this.hasPrevious() || messages.size() == 0) {
                messages.add(parentMessage);
            }

            // Only when no newer page remains are pending and then failed messages inserted at
            // index 0, which puts failed before pending: cache [c1], pending [p1] and failed [f1]
            // give [f1, p1, c1, parent] when both ends are reached.
            if (!this.hasNext()) {
                messages.addAll(0, pendingMessages);
                messages.addAll(0, failedMessages);
            }

            return messages;
        }
    }

    public final ArrayList filterOwnMessages(List messages) {
        ArrayList ownMessages = new ArrayList();
        for (BaseMessage3 message : (List<BaseMessage3>) messages) {
            // Keeps messages whose parent id equals the root's id, which drops messages that
            // belong to other threads.
            if (this.parentMessage.messageId == message.getParentMessageId()) {
                ownMessages.add(message);
            }
        }

        return ownMessages;
    }

    public final synchronized void loadMessagesFromId(long messageId) {
        if (this.channel == null) {
            return;
        } else {
            // When no params were supplied, builds defaults once: reversed order, with reactions
            // requested in the payload filter; later loads reuse them.
            if (this.reactionParams == null) {
                ThreadListParams params = new ThreadListParams();
                params.reverse = true;
                PayloadFilter messagePayloadFilter = new PayloadFilter(true, ListHelper.listOf("reactions"), false, false);
                params.messagePayloadFilter = messagePayloadFilter;
                this.reactionParams = params;
            }

            // Silences onDataSetChanged and empties the cache before queuing the remote load, so
            // observers don't get a list that mixes old pages with the new load.
            this.skipEvent = true;
            this.messageCache.clear();
            this.executor.execute(new RemoteInitRunnable(this, messageId));
        }
    }

    /**
     * Returns true, meaning ignore, when there is no secondary collection, for a pending-added
     * event with no own pending messages, or for a failed-added event with no own failed messages;
     * any other event passes, so ACTION_PREVIOUS returns false.
     */
    public final boolean isEventIgnored(String traceName) {
        DatabaseRecord collection = this.secondaryCollection;
        if (collection != null) {
            ArrayList pendingMessages = new ArrayList(this.filterOwnMessages(collection.getPendingMessages()));
            if (!traceName.equals("ACTION_PENDING_MESSAGE_ADDED") || pendingMessages.size() != 0) {
                ArrayList failedMessages = new ArrayList(this.filterOwnMessages(collection.getFailedMessages()));
                return traceName.equals("ACTION_FAILED_MESSAGE_ADDED") && failedMessages.size() == 0;
            }
        }

        return true;
    }

    @Override
    public final List loadPreviousMessages() throws Exception {
        ThreadMessageLoader loader = this.messageLoader;
        // Needs both a loader and params; otherwise it returns an empty list and leaves the cache
        // untouched.
        if (loader != null) {
            ThreadListParams params = this.reactionParams;
            if (params != null) {
                List<BaseMessage3> messages = loader.loadPrevious(params);
                this.messageCache.addToCache(messages);
                // The page is cached before the update is posted, so getMessages already includes
                // it when onDataSetChanged runs on the main thread.
                ResourceHolder.runOnMainThread(() -> onDataSetChanged("ACTION_PREVIOUS"));
                return messages;
            }
        }

        return Collections.EMPTY_LIST;
    }

    @Override
    public final boolean hasNext() {
        ThreadMessageLoader loader = this.messageLoader;
        // Reports false until a loader exists, so getMessages then treats both ends as reached.
        return loader != null ? loader.hasNextPage.get() : false;
    }

    @Override
    public final boolean hasPrevious() {
        ThreadMessageLoader loader = this.messageLoader;
        return loader != null ? loader.hasPreviousPage.get() : false;
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        synchronized(this) {
            SbuiLogger.logInfoFormat(">> MessageThreadViewModel::disposeMessageCollection()");
            // Each collection that exists has its handler cleared and is then disposed, under the
            // same lock used by onDataSetChanged.
            DatabaseRecord collection = this.primaryCollection;
            if (collection != null) {
                collection.collectionHandler = null;
                collection.dispose();
            }

            DatabaseRecord collection1 = this.secondaryCollection;
            if (collection1 != null) {
                collection1.collectionHandler = null;
                collection1.dispose();
            }

        }

        ChatClient.removeFeedHandler(this.channelHandlerId);
        ChatClient.removeHandler(this.connectionHandlerId);
        // shutdown lets an already queued load finish but accepts no new tasks.
        this.executor.shutdown();
    }

    @Override
    public final List loadNextMessages() throws Exception {
        ThreadMessageLoader loader = this.messageLoader;
        if (loader != null) {
            ThreadListParams params = this.reactionParams;
            if (params != null) {
                // Same steps as loadPreviousMessages, for the newer page and the trace name
                // ACTION_NEXT.
                List<BaseMessage3> messages = loader.loadNext(params);
                this.messageCache.addToCache(messages);
                ResourceHolder.runOnMainThread(() -> onDataSetChanged("ACTION_NEXT"));
                return messages;
            }
        }

        return Collections.EMPTY_LIST;
    }
}

package unnamed;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Finds a message's parent by id, first in the memory cache and then in the database when the
 * cache option allows. It attaches the parent unless the message already holds a newer one, then
 * dispatches a pending-message-created handler and returns Unit.
 */
public final class ParentMessageLoader implements Callable {
    public final ChannelCollection owner;
    public final BaseMessage3 message;

    public ParentMessageLoader(ChannelCollection packet, BaseMessage3 baseChannel) {
        this.owner = packet;
        this.message = baseChannel;
    }

    @Override
    public final Object call() {
        ChannelCollection packet = this.owner;
        CacheStore4 cacheStore = packet.messageCache;
        BaseMessage3 msg = this.message;
        BaseMessage3 parent = cacheStore.get(msg.getParentMessageId());
        Subscription.d(new StringBuilder("parent from mem: ")
                .append(parent != null ? parent.getMessageId() : null).toString());
        // The database lookup happens only on a memory miss with useCache enabled; otherwise
        // parent stays null.
        if (parent == null && packet.options.useCache.get()) {
            parent = packet.database.messageDao().findMessage(msg.channelUrl, msg.getParentMessageId(),
                    packet.channel.getType());
            Subscription.d(new StringBuilder("parent from db: ")
                    .append(parent != null ? parent.getMessageId() : null).toString());
        }

        // Also checks the ids match, so a lookup that returned a different message is not
        // attached.
        if (parent != null && msg.getParentMessageId() == parent.messageId) {
            BaseMessage3 currentPendingParent = msg.parentMessage;
            // Keeps an existing parent that is strictly newer. For example, an existing parent
            // with updatedAt 200 stays over a found one at 150, and is replaced by one at 200.
            if (currentPendingParent == null || currentPendingParent.updatedAt <= parent.updatedAt) {
                Subscription.d("BaseMessage::applyParentMessage(). parentMessageId: " + parent.messageId);
                msg.parentMessage = parent;
            }
        }

        // Dispatches the handler whether or not a parent was attached.
        ThreadUtilsKt.dispatchCallback(new PendingMessageCreatedHandler(packet, msg), packet);
        return Unit.INSTANCE;
    }
}

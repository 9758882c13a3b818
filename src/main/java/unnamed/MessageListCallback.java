/*
 * Observer that logs the size of each new message list. When the manager has both a channel and a
 * message handler, it submits a MessageListUpdateTask to that handler's executor; otherwise the
 * list is dropped after logging.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class MessageListCallback implements ValueObserver {

    public final MessageListManager manager;

    public final ChannelItem request;

    public MessageListCallback(MessageListManager messageListManager, ChannelItem channelItem) {
        this.manager = messageListManager;
        this.request = channelItem;
    }

    @Override
    public final void onChanged(Object obj) {
        Object[] args = new Object[1];
        List list = (List) obj;
        args[0] = list.size();
        ChatLogger.debug("++ result messageList size : %s", args);
        MessageListManager listManager = this.manager;
        if (listManager.channel != null) {
            MessageListHandler handler = listManager.messageHandler;
            if (handler != null) {
                ChannelItem item = this.request;
                // The task receives the original request, the raw list, an unmodifiable view of
                // that list and a copy of the request, so it holds both the shared objects and
                // separate snapshots of them.
                ChannelItem itemCopy = ChannelItem.copy(item);
                // The unmodifiable view wraps the list rather than copying it, so later changes to
                // list still show through it.
                List unmodifiableList = Collections.unmodifiableList(list);
                handler.executor.submit(new MessageListUpdateTask(handler, item, list, unmodifiableList, itemCopy));
            }
        }
    }
}

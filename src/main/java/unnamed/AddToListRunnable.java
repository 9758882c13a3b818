/*
 * Runnable that, when run, appends the message captured at construction to the owner's
 * pendingMessages list. Each run adds the same message again.
 */
package unnamed;

public final class AddToListRunnable implements Runnable {
    public final ChatChannelOwner owner;
    public final ChatMessage item;

    public AddToListRunnable(ChatChannelOwner chatChannelOwner, ChatMessage chatMessage) {

        this.owner = chatChannelOwner;
        this.item = chatMessage;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ChatMessage item = this.item;
        owner.pendingMessages.add(item);
    }
}

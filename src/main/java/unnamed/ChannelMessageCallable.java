/*
 * Runs a channel refresh as a Callable: the repository's refreshChannel receives the stored
 * channel together with the stored message, and its result becomes the value of call().
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ChannelMessageCallable implements Callable<Object> {
    public final ChannelOwner owner;
    public final ChatChannel channel;
    public final ChatMessage messages;

    public ChannelMessageCallable(ChannelOwner owner, ChatChannel channel, ChatMessage messages) {
        this.owner = owner;
        this.channel = channel;
        this.messages = messages;
    }

    @Override
    public final Object call() {
        ChatChannel channel = this.channel;
        return owner.dataSource.getRepository().refreshChannel(channel, kotlin.collections.a.c(this.messages));
    }
}

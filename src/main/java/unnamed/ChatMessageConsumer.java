/*
 * Takes each ta8 channel and always passes it to sink.update; when the current ChatConfigProvider
 * setting is enabled, sink.refresh runs on it first.
 */
package unnamed;

public final class ChatMessageConsumer implements t4e {
    public final ChannelUpdateTarget sink;

    public ChatMessageConsumer(ChannelUpdateTarget sink) {
        this.sink = sink;
    }

    @Override
    public final void d(Object obj) {
        ta8 channel = (ta8) obj;
        boolean enabled = ChatConfigProvider.current.isEnabled();
        ChannelUpdateTarget sink = this.sink;
        if (enabled) {
            sink.refresh(channel);
        }
        sink.update(channel);
    }
}

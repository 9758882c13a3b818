/*
 * Adapts channel callbacks to the view model: a connection triggers owner.refresh, while errors
 * are ignored and their message discarded.
 */
package unnamed;

public final class ListenerAdapter implements ChannelListener {
    public final ChannelViewModel owner;

    @Override
    public final void onConnected() {
        this.owner.refresh();
    }

    @Override
    public final void onError(String message) {
    }

    public ListenerAdapter(ChannelViewModel owner) {
        this.owner = owner;
    }
}

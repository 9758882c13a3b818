/*
 * Event callback that tells each PlayerListener it receives about an item change, passing the
 * captured AdMediaItem and index.
 */
package unnamed;

public final class VisitorInvoker implements Listeners.Event2 {
    public final AdMediaItem item;
    public final int index;

    public VisitorInvoker(AdMediaItem mediaItem, int index) {
        item = mediaItem;
        this.index = index;
    }

    @Override
    public final void invoke(Object object) {
        int i = index;
        ((PlayerEvents.PlayerListener)object).onItemChanged(item, i);
    }
}

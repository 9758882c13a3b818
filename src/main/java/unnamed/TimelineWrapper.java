/*
 * Forwarding timeline that fills each window from the wrapped timeline, then replaces the window's
 * media item with the one given at construction.
 */
package unnamed;

public final class TimelineWrapper
extends ForwardingTimeline {
    public final AdMediaItem mediaItem;

    public TimelineWrapper(Timeline timeline, AdMediaItem adMediaItem) {
        super(timeline);
        this.mediaItem = adMediaItem;
    }

    @Override
    public final Timeline.Window getWindow(int n, Timeline.Window window, long l) {
        super.getWindow(n, window, l);
        // Set after the super call, so this item replaces whatever the wrapped timeline wrote
        // there.
        window.mediaItem = this.mediaItem;
        AdMediaItem.AdMediaSpec adMediaSpec = window.mediaItem.spec;
        return window;
    }
}

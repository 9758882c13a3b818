/*
 * Event callback that tells a PlaybackAnalytics listener that a flag changed, using the captured
 * event time and new value.
 */
package unnamed;

public final class ToggleCallback implements EventListeners.Event2 {
    public final PlaybackAnalytics.EventTime eventTime;
    public final boolean enabled;

    public ToggleCallback(PlaybackAnalytics.EventTime eventTime, boolean enabled) {
        this.eventTime = eventTime;
        this.enabled = enabled;
    }

    @Override
    public final void invoke(Object obj) {
        ((PlaybackAnalytics) obj).onFlagChanged(this.eventTime, this.enabled);
    }
}

/*
 * Wraps a timeline and rewrites each period it returns. When the period's window is live, the
 * period is reset with no ad playback state and marked as a placeholder through set. Otherwise
 * only the placeholder flag is set.
 */
package unnamed;

public final class ForwardingTimeline2 extends ForwardingTimeline {
    /**
     * This one Window instance is reused as scratch for every getPeriod lookup.
     */
    public final Timeline.Window window = new Timeline.Window();

    public ForwardingTimeline2(Timeline timeline) {
        super(timeline);
    }

    @Override
    public final Timeline.Period getPeriod(int i11, Timeline.Period period, boolean z11) {
        Timeline.Period period2 = this.timeline.getPeriod(i11, period, z11);
        // The window is fetched for the period's own window index, with a default position
        // projection of 0.
        if (this.timeline.getWindow(period2.windowIndex, this.window, 0L).isLive()) {
            period2.set(period.id, period.uid, period.windowIndex, period.durationUs, period.positionInWindowUs, AdPlaybackState.NONE, true);
        } else {
            period2.isPlaceholder = true;
        }
        return period2;
    }
}

package unnamed;

/**
 * Captures one load-metrics event (its kind, count, start time and end time) and replays it on the
 * AnalyticsEventListener passed to invoke.
 */
public final class SessionEventCall implements ListenerEvents.Dispatch {
    public final int count;
    public final long endTime;
    public final AnalyticsEventListener.SubscriptionCallback eventKind;
    public final long startTime;

    public SessionEventCall(AnalyticsEventListener.SubscriptionCallback subscriptionCallback, int i, long j, long j2) {
        this.eventKind = subscriptionCallback;
        this.count = i;
        this.startTime = j;
        this.endTime = j2;
    }

    /**
     * The argument must be an AnalyticsEventListener. The fields pass through unchanged, so one
     * instance can be invoked for several listeners.
     */
    @Override
    public final void invoke(Object obj) {
        ((AnalyticsEventListener) obj).onLoadMetrics(this.eventKind, this.count, this.startTime, this.endTime);
    }
}

/*
 * Captures one bandwidth sample (elapsed milliseconds, byte count and bitrate) so it can be handed
 * to an executor or handler and delivered later as a Runnable.
 */
package unnamed;

public final class ProgressRunnable implements Runnable {
    public final BandwidthMeter.EventListener.ListenerRegistry.ListenerHolder holder;
    public final int elapsedMs;
    public final long bytes;
    public final long bitrate;

    public ProgressRunnable(BandwidthMeter.EventListener.ListenerRegistry.ListenerHolder listenerHolder, int i, long j, long j2) {
        this.holder = listenerHolder;
        this.elapsedMs = i;
        this.bytes = j;
        this.bitrate = j2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        long bitrate = this.bitrate;
        // The listener is read from the holder when the runnable runs, not when the sample was
        // captured.
        this.holder.listener.onBandwidthSample(this.elapsedMs, this.bytes, bitrate);
    }
}

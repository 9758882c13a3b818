/*
 * Runnable holding one video-size event and passing it, when run, to the event handler reached
 * through the owner's holder, on whichever thread runs it.
 */
package unnamed;

public final class DispatchRunnable3 implements Runnable {
    public final VideoEventSource.ChannelOwner owner;
    public final VideoSizeInfo event;

    public DispatchRunnable3(VideoEventSource.ChannelOwner channelOwner, VideoSizeInfo videoSize) {
        this.owner = channelOwner;
        this.event = videoSize;
    }

    @Override
    public final void run() {
        this.owner.holder.eventHandler.handle(this.event);
    }
}

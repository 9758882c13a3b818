package unnamed;

/**
 * The basic stub of control for playback.
 */
public interface PlaybackControl {

    void seekTo(long positionUs);
    boolean isReady();
    long getPositionUs();
    void release();
    void postOnLoop(Runnable run);
}

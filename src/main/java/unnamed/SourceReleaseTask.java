/*
 * Runnable that stores a player, a listener and a media period id, and on run calls A on the
 * player's c field with listener.g() and the stored id.
 */
package unnamed;

public final class SourceReleaseTask implements Runnable {
    public final androidx.media3.exoplayer.h player;
    public final com.google.common.collect.g.a listener;
    public final androidx.media3.exoplayer.source.h.b mediaPeriodId;

    public SourceReleaseTask(androidx.media3.exoplayer.h player, com.google.common.collect.g.a listener, androidx.media3.exoplayer.source.h.b mediaPeriodId) {
        this.player = player;
        this.listener = listener;
        this.mediaPeriodId = mediaPeriodId;
    }

    @Override
    public final void run() {
        player.c.A(listener.g(), mediaPeriodId);
    }
}

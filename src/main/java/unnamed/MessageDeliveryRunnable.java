/*
 * Runs the held message's delivery call on whichever thread executes this runnable, always
 * finishing with a(true), and logs and reports any ExoPlaybackException.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlaybackException;

public final class MessageDeliveryRunnable implements Runnable {

    public final androidx.media3.exoplayer.j player;

    public MessageDeliveryRunnable(androidx.media3.exoplayer.e exoPlayerImplInternal, androidx.media3.exoplayer.j playerMessage) {
        this.player = playerMessage;
    }

    @Override
    public final void run() {
        androidx.media3.exoplayer.j playerMessage = player;
        try {
            synchronized (playerMessage) {
            }
            try {
                playerMessage.a.n(playerMessage.d, playerMessage.e);
            } finally {
                playerMessage.a(true);
            }
        } catch (ExoPlaybackException e) {
            Logger3.e("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
            CrashReporter.report(e);
        }
    }
}

/*
 * Runnable that tells the player's audio event listener about the renderer at a fixed index,
 * passing that renderer's q() value and the captured playWhenReady flag.
 */
package unnamed;

public final class PlaybackRunnable implements Runnable {
    public final androidx.media3.exoplayer.e player;
    public final int index;
    public final boolean playWhenReady;

    public PlaybackRunnable(androidx.media3.exoplayer.e player, int index, boolean playWhenReady) {
        this.player = player;
        this.index = index;
        this.playWhenReady = playWhenReady;
    }

    @Override
    public final void run() {
        androidx.media3.exoplayer.e localPlayer = this.player;
        AudioEventListener audioEventListener = localPlayer.x;
        Renderer[] renderers = localPlayer.a;
        int index = this.index;
        // index must lie within the renderers array, or ArrayIndexOutOfBoundsException is thrown.
        audioEventListener.updateRenderer(index, renderers[index].renderer.q(), this.playWhenReady);
    }
}

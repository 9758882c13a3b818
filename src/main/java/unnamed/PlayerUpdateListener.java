/*
 * Event dispatched through a listener set: each PlayerApi.PlayerListener gets onUpdate with the O
 * field of the player object held since construction.
 */
package unnamed;

public final class PlayerUpdateListener implements ListenerSet.Event2 {
    public final androidx.media3.exoplayer.d player;

    public PlayerUpdateListener(androidx.media3.exoplayer.d player) {
        this.player = player;
    }

    @Override
    public final void invoke(Object o) {
        ((PlayerApi.PlayerListener) o).onUpdate(this.player.O);
    }
}

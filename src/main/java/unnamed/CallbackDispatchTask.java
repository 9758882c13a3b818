/*
 * Runnable that registers a preview callback with a player's controller. The controller is fetched
 * when the task runs, not when it is built. Both controller and callback go through
 * requireNonNull, so a null in either throws NullPointerException before register is reached.
 */
package unnamed;

import java.util.Objects;

public final class CallbackDispatchTask implements Runnable {
    public final PlayerController player;
    public final CameraPreviewHolder.Callback callback;

    public CallbackDispatchTask(PlayerController playerController, CameraPreviewHolder.Callback callback) {
        this.player = playerController;
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        CameraPreviewHolder.Controller controller = this.player.getController();
        Objects.requireNonNull(controller);
        CameraPreviewHolder.Callback callback = this.callback;
        Objects.requireNonNull(callback);
        controller.register(callback);
    }
}

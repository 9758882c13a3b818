/*
 * Runnable whose kind selects one of two actions on a captured target and argument: handing a
 * bitmap to a player, or resetting a surface pipeline.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.camera.core.impl.DeferrableSurface;

public final class KindedRunnable implements Runnable {

    public final int kind;
    public final Object target;
    public final Object argument;

    public KindedRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        final int kind = this.kind;
        final Object argument = this.argument;
        final Object target = this.target;
        switch (kind) {
            case 0:
                FrameSource holder = (FrameSource) target;
                Bitmap bitmap = (Bitmap) argument;
                FrameController controller = holder.controller;
                controller.getClass();
                // ThreadChecks.checkMainThread runs before the released flag is read.
                ThreadChecks.checkMainThread();
                // Once the controller is released, the bitmap is dropped rather than delivered.
                if (!controller.released) {
                    PlayerController player = controller.player;
                    // Delivery runs on the player's own executor, not on the current thread.
                    player.getExecutor().execute(new FrameDeliveryTask(player, bitmap));
                }
                break;
            default:
                SurfaceOwner owner = (SurfaceOwner) target;
                // The identity check ignores stale surfaces, so the pipeline resets only when the
                // surface named in the argument is still the owner's current one.
                if ((DeferrableSurface) argument == owner.currentSurface) {
                    owner.resetPipeline();
                }
        }
    }
}

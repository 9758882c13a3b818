/*
 * Runs one of two deferred actions chosen by kind: 0 swaps a surface texture holder to a new
 * texture, and any other value invokes target as a Function1 with argument.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import kotlin.jvm.functions.Function1;

public final class SurfaceOrCallbackTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public SurfaceOrCallbackTask(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // Swap in a surface for the new texture, then release the previous ones
                SurfaceTextureHolder holder = (SurfaceTextureHolder) this.target;
                SurfaceTexture texture = (SurfaceTexture) this.argument;
                SurfaceTexture oldTexture = holder.surfaceTexture;
                Surface oldSurface = holder.surface;
                // The new surface is stored and every listener notified before the old texture and
                // surface are released, so listeners switch away before the previous ones are
                // freed; either old value may be null on the first swap.
                Surface surface = new Surface(texture);
                holder.surfaceTexture = texture;
                holder.surface = surface;
                for (SurfaceTextureHolder.Listener listener : holder.listeners) {
                    listener.onSurfaceChanged(surface);
                }
                if (oldTexture != null) {
                    oldTexture.release();
                }
                if (oldSurface != null) {
                    oldSurface.release();
                }
                return;
            }
            default:
                ((Function1) this.target).invoke(this.argument);
                return;
        }
    }
}

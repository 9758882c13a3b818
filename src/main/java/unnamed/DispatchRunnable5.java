/*
 * Runnable whose variant picks one of two deferred actions on its two captured objects. Variant 0
 * gets a Surface from a SurfaceProvider for a RenderTarget, sets it on the target's output and
 * records it in surfaces keyed by provider. Any other variant dispatches a listener wrapper
 * through an ObservableValue's source.
 */
package unnamed;

import android.view.Surface;

public final class DispatchRunnable5 implements Runnable {
    public final int variant;
    public final Object first;
    public final Object second;

    public DispatchRunnable5(int i, Object obj, Object obj2) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                RenderTarget renderTarget = (RenderTarget) this.first;
                SurfaceProvider surfaceProvider = (SurfaceProvider) this.second;
                Surface surface = surfaceProvider.getSurface(renderTarget.executor, new SurfaceCallback(renderTarget, surfaceProvider));
                renderTarget.output.setSurface(surface);
                renderTarget.surfaces.put(surfaceProvider, surface);
                return;
            default:
                ObservableValue observableValue = (ObservableValue) this.first;
                ObservableValue.ListenerWrapper listener = (ObservableValue.ListenerWrapper) this.second;
                observableValue.source.dispatch(listener);
                return;
        }
    }
}

/*
 * Runnable that, when it runs, hands a Surface to the handler wrapped in a SurfaceResult with code
 * 2.
 */
package unnamed;

import android.view.Surface;

public final class SurfaceDeliveryTask implements Runnable {

	public final UriHandler handler;

	public final Surface surface;

	public SurfaceDeliveryTask(UriHandler uriHandler, Surface surface) {
		this.handler = uriHandler;
		this.surface = surface;
	}

	@Override
	public final void run() {
		this.handler.accept(new SurfaceResult(2, this.surface));
	}
}

/*
 * Both memory callbacks run the same check on the lifecycle's AtomicReference, so the trim level
 * is not consulted. Configuration changes do nothing.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Releases the {@link WebViewHolder} when memory runs low, unless its reference is still set.
 */
public final class TrimMemoryListener implements ComponentCallbacks2 {
  public final WebViewHolder holder;

  public TrimMemoryListener(WebViewHolder holder) {
    this.holder = holder;
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {}

  @Override
  public void onLowMemory() {
    if (((AtomicReference) this.holder.lifecycle.reference).get() != null) {
      return;
    }
    this.holder.release();
  }

  @Override
  public void onTrimMemory(int level) {
    if (((AtomicReference) this.holder.lifecycle.reference).get() != null) {
      return;
    }
    this.holder.release();
  }
}

/*
 * View binding whose whole state is one long flag, read and written under the object's lock.
 * activate sets it to 1 and then requests an update, reset clears it, and isActive reports whether
 * it is nonzero.
 */
package unnamed;

import android.view.View;

public final class StateFlagView extends ViewBindingBase {
  public long stateValue;

  @Override
  public final void reset() {
    synchronized (this) {
      stateValue = 0L;
    }
  }

  @Override
  public final boolean isActive() {
    synchronized (this) {
      return stateValue != 0;
    }
  }

  @Override
  public final void activate() {
    synchronized (this) {
      stateValue = 1L;
    }
    // Called after the lock is released, so the lock is not held while the update is requested.
    requestUpdate();
  }

  @Override
  public final boolean onMessage(int what, int arg1, Object arg2) {
    return false;
  }

  public StateFlagView(View merchantView, int bit, Object obj) {
    super(merchantView, bit, obj);
  }
}

/*
 * View-tree scroll listener that calls update on its tracker each time a scroll in the tree
 * changes.
 */
package unnamed;

import android.view.ViewTreeObserver;

public final class ScrollChangeListener implements ViewTreeObserver.OnScrollChangedListener {
  public final ScrollTracker target;

  public ScrollChangeListener(ScrollTracker target) {
    this.target = target;
  }

  @Override
  public final void onScrollChanged() {
    target.update();
  }
}

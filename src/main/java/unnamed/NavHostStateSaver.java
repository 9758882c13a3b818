/*
 * Saves a nav host fragment's graph id into a bundle under the navigation library's graph-id key.
 * When the id is 0, it returns the shared empty bundle instead.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.TuplesKt;

public final class NavHostStateSaver implements cxh.b {
  public final NavHostFragment navHostFragment;

  public NavHostStateSaver(NavHostFragment navHostFragment) {
    this.navHostFragment = navHostFragment;
  }

  @Override
  public Bundle saveState() {
    int graphId = this.navHostFragment.c;
    // 0 is never a valid resource id, so there is no graph to record.
    if (graphId != 0) {
      Bundle state = BundleUtils.a(TuplesKt.to("android-support-nav:fragment:graphId", graphId));
      return state;
    } else {
      Bundle empty = Bundle.EMPTY;
      return empty;
    }
  }
}
